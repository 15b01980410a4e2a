/*
 * Shows one title's notes as a paged list that supports selection. initView reads the title from
 * the arguments, sets up the repository, the empty page and load-more, and attaches both row
 * listeners. observeViewModel then pushes each new list from the repository into the adapter. The
 * host drives select mode through selectAll, clearSelection and getSelectedNotes, and refreshData
 * asks the view model to load again.
 */
package com.dl.day.note.ui.frag

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.databinding.FragmentNoteDetailBinding
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.act.NoteEditActivity
import com.dl.day.note.ui.adapter.NoteDetailAdapter
import com.dl.day.note.ui.recyclerview.SpaceItemDecoration
import com.dl.day.note.ui.view.loadCallBack.EmptyCallback
import com.dl.day.note.viewmodel.state.NoteDetailModel
import com.kingja.loadsir.core.LoadService
import com.blankj.utilcode.util.SizeUtils
import com.dl.day.note.event.HomeEntry
import app.common.DevLog
import app.common.NoteConfigs
import app.model.state.ListDataUiState
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import unnamed.bindLoadService
import unnamed.applyListState
import unnamed.setOnLoadMore
import unnamed.setupRecyclerView

class NoteDetailFragment : BaseFragment<NoteDetailModel, FragmentNoteDetailBinding>() {

    /**
     * Set in initView from the "title" argument; reading it before that throws.
     */
    lateinit var titleData: NoteTitleResponse
    val noteDetailAdapter: NoteDetailAdapter by lazy { NoteDetailAdapter(arrayListOf()) }
    lateinit var loadStateMgr: LoadService<Any>
    /**
     * Looked up through requireView on every read, so it works only while the fragment's view
     * exists.
     */
    private val recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)

    companion object {
        // The title is stored as a Serializable under the key "title", which is the key initView
        // reads back.
        fun newInstance(titleId: NoteTitleResponse): NoteDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable("title", titleId)
            return NoteDetailFragment().apply { arguments = bundle }
        }
    }

    /**
     * 创建观察者
     */
    override fun observeViewModel() {
        // A refresh event redraws every row from the adapter's current data without loading
        // anything new.
        GlobalMgr.eventViewModel.eventLiveData.observeInFragment(this, Observer {
            if (it != null && it == HomeEntry.refreshEvent) {
                noteDetailAdapter.notifyDataSetChanged()
            }
        })
        viewModel.detailRepository.detailData.observe(
            viewLifecycleOwner,
            Observer {
                DevLog.developerDebug("---------------->>>  数据发生改变 " + it.size + ",pageNumber = " + viewModel.detailRepository.pageIndex)
                // Both flags are true only for an empty list at pageIndex 0. For example,
                // pageIndex 0 with 0 items sets both flags, while pageIndex 1 with 0 items sets
                // neither.
                val isFirstEmpty =
                    viewModel.detailRepository.pageIndex == 0 && it.isEmpty()
                val isReachEnd =
                    viewModel.detailRepository.pageIndex == 0 && it.isEmpty()
                val listDataUiState = ListDataUiState(true, "", true, isFirstEmpty, false, isReachEnd, it)

                // This uses loadStateMgr and recyclerView, so initView must have run before the
                // first list arrives.
                applyListState(listDataUiState, noteDetailAdapter, loadStateMgr, recyclerView)
                noteDetailAdapter.initSelection()
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            titleData = getSerializable("title") as NoteTitleResponse
        }
        // titleId
        viewModel.initDetailRepository(titleData.noteTitleId, titleData.name == "全部")
        //界面状态管理者
        loadStateMgr = recyclerView.bindLoadService {
            // Tapping the load-state page opens NoteEditActivity with this title's id.
            DevLog.developerError("---------------->>>> 点击 空页面 titleId = $titleData")
            NoteEditActivity.startWithNoteId(requireActivity(), true, titleData.noteTitleId)
        }
        loadStateMgr.setCallBack(EmptyCallback::class.java) { context, view ->
            var descBean = NoteConfigs.getEmptyDesc(titleData.name)
            if (view != null) {
                view.findViewById<ImageView>(R.id.loading_emptyimg).setImageResource(descBean.descIcon)
                view.findViewById<TextView>(R.id.loading_title).text = descBean.title
                view.findViewById<TextView>(R.id.error_text).text = descBean.desc
            }
        }

        recyclerView.setupRecyclerView(
            LinearLayoutManager(context), noteDetailAdapter
        )

        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                SizeUtils.dp2px(8f)
            )
        )

        // Load-more calls observeNoteDetails with false, while refreshData calls it with true.
        recyclerView.setOnLoadMore {
            viewModel.observeNoteDetails(titleData.noteTitleId, false)
        }
        noteDetailAdapter.apply {
            // Both listeners share this adapter. The click listener also gets the fragment, so it
            // can read titleData and reach the activity.
            setOnItemLongClickListener(ItemLongClickListener(this@NoteDetailFragment.noteDetailAdapter))
            setOnItemClickListener(ItemClickListener(this@NoteDetailFragment.noteDetailAdapter,this@NoteDetailFragment))
        }
    }


    fun selectAll(isSelectAll: Boolean): Unit {
        noteDetailAdapter.selectAll(isSelectAll)
    }

    fun clearSelection(): Unit {
        noteDetailAdapter.clearSelection()
    }
    fun getSelectedNotes(): ArrayList<NoteDetailResponse>{
       return  noteDetailAdapter.getSelectedItems()
    }

    override fun refreshData() {
        viewModel.observeNoteDetails(titleData.noteTitleId, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
