/*
 * Shows the plan list, each root plan with its children, and sends adding, checking, editing and
 * child changes to PlanRootModel or PlanEditActivity. Loading runs in two stages. initView calls
 * initRootRep, and a true rootLoaded starts observing the repository's plans and passes each list
 * to getChildList. childListLoaded then pushes the child cache and the root list into the adapter
 * through applyListState. The recycler view is wrapped by a load service whose empty state is
 * restyled by EmptyViewTransport.
 */
package com.dl.day.note.ui.frag

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.state.ListDataUiState
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.databinding.FragPlanBinding
import com.dl.day.note.ui.act.PlanEditActivity
import com.dl.day.note.ui.adapter.PlanRootAdapter
import com.dl.day.note.ui.recyclerview.SpaceItemDecoration
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.viewmodel.state.PlanRootModel
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindLoadService
import unnamed.applyListState
import unnamed.setupRecyclerView

class PlanFragment : BaseFragment<PlanRootModel, FragPlanBinding>(), View.OnClickListener {
    /**
     * Set in initView. The childListLoaded observer reads it, so that observer must not fire
     * before initView has run.
     */
    private lateinit var loadStateMgr: LoadService<Any>

    /**
     * Starts with no roots and no children. Both are supplied later by the childListLoaded
     * observer.
     */
    private val planRootAdapter: PlanRootAdapter by lazy {
        PlanRootAdapter(mutableListOf(), hashMapOf())
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.frag_plan_add -> {
                PlanEditActivity.start(requireActivity())
            }
        }
    }

    override fun observeViewModel() {
        // Each true value of rootLoaded adds another observer on the plan list, so several
        // emissions can call getChildList repeatedly.
        viewModel.rootLoaded.observe(this) {
            if (it) {
                viewModel.planRepository.plans?.observe(this) { list: List<PlanListResponse> ->
                    viewModel.getChildList(list)
                }
            }
        }

        viewModel.childListLoaded.observe(this) {
            // Both !! assume that initRootRep has set up plans and that plans holds a value by the
            // time children finish loading; otherwise this throws.
            val roots = viewModel.planRepository.plans
            val roots1 = roots!!.value
            // Children are set before applyListState so rows bound during the list refresh see the
            // current cache.
            planRootAdapter.childList = viewModel.childListCache
            applyListState(
                ListDataUiState(true, "", true, roots1!!.isEmpty(), false, roots1.isEmpty(), roots1),
                planRootAdapter,
                loadStateMgr,
                requireView().findViewById(R.id.recyclerView),
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.initRootRep()

        // The callback passed to bindLoadService opens the plan editor for a new plan.
        loadStateMgr = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).bindLoadService {
            PlanEditActivity.start(requireActivity())
        }
        // Replaces the default empty view content with the plan-specific icon and text set by
        // EmptyViewTransport.
        loadStateMgr.setCallBack(EmptyCallback()::class.java, EmptyViewTransport())
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).apply {
            setupRecyclerView(LinearLayoutManager(this@PlanFragment.context), planRootAdapter)
            addItemDecoration(
                SpaceItemDecoration(0, 0)
            )
            // Load-more is wired to a listener that does nothing, because the whole list comes
            // from the repository.
            setLoadMoreListener(NoOpListener)
        }
        bindListeners()
    }

    object NoOpListener : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
        }
    }

    /**
     * Fills the empty-state view of the plan list.
     */
    class EmptyViewTransport : Transport {
        override fun order(context: Context?, view: View?) {
            // Without a view there is nothing to fill. Otherwise the margin view is hidden, the
            // plan icon is set, the title is shown in grey at 14sp, and the description is cleared
            // of any error text.
            if (view == null) {
                return
            }

            val emptyImg: ImageView = view.findViewById(R.id.loading_emptyimg)
            val tvTitle: TextView = view.findViewById(R.id.loading_title)
            val tvDesc: TextView = view.findViewById(R.id.error_text)
            val emptyView: View = view.findViewById(R.id.loading_empty_margin)

            emptyView.visibility = View.GONE
            emptyImg.setImageResource(R.mipmap.plan_root_empty_icon)
            tvTitle.text = "添加新的待办"
            tvTitle.setTextColor(Color.parseColor("#B1B1B1"))
            tvTitle.textSize = 14f
            tvDesc.text = ""
        }
    }

    /**
     * Needs binding and the adapter ready, so it runs at the end of initView. The add button goes
     * through onClick. Toggling a root updates its state, tapping a root opens it for editing, and
     * a child change is saved.
     */
    fun bindListeners() {
        binding.fragPlanAdd.setOnClickListener(this)
        planRootAdapter.setListener(object : PlanRootAdapter.OnPlanRootActionListener {
            override fun onRootStateChanged(item: PlanListResponse, isChecked: Boolean) {
                viewModel.updatePlan(item, isChecked)
            }

            override fun onRootClicked(item: PlanListResponse) {
                PlanEditActivity.startWithData(requireActivity(), item)
            }

            override fun onChildChanged(item: PlanChildResponse) {
                viewModel.savePlanChild(item)
            }
        })
    }
}
