/*
 * Edits one plan and its child items, either creating a plan or changing the one passed in the
 * intent. The intent extra goes to viewModel.loadPlan. The adapter is then built over children,
 * and clicks add, remove or drag rows there. Removed rows with a non-zero id are also kept in
 * deletedChildren. Saving checks the form, shows a loading dialog and passes both lists to the
 * view model, and its saveResult then closes the page.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ToastUtils
import app.ui.dialog.CommonTipsDialog
import app.util.ui.hideKeyboard
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import com.dl.day.note.databinding.ActPlanEditBinding
import com.dl.day.note.ui.adapter.PlanChildEditAdapter
import com.dl.day.note.viewmodel.state.PlanEditModel
import com.gyf.immersionbar.ImmersionBar

/**
 * "编辑待办"页面.
 *
 * 该页面既用于「新建待办」(读 Intent "data" 为空)也用于「编辑已有待办」(读 Intent "data" 为 PlanListResponse).
 * 进入时在标题栏显示"编辑待办",提供「删除」「添加子待办」「保存」三个操作按钮.
 */
class PlanEditActivity : BaseActivity<PlanEditModel, ActPlanEditBinding>(), View.OnClickListener {

    /** 待办子项(来自服务端已存在的子项 + 本地新增的子项的引用列表) */
    private val children = ArrayList<PlanChildResponse>()

    /** 已删除的子项列表(保存时传给 ViewModel) */
    private val deletedChildren = ArrayList<PlanChildResponse>()

    /**
     * Assigned in initRecyclerView; any access before that throws because the property is
     * lateinit.
     */
    private lateinit var childAdapter: PlanChildEditAdapter

    override fun observeViewModel() {
        super.observeViewModel()
        // Whatever value a save result carries, it closes the loading dialog opened in saveData
        // and leaves the page.
        viewModel.saveResult.observe(this, Observer {
            dismissLoading()
            ToastUtils.showSuccess("保存成功")
            finish()
        })
        // Each non-empty list is appended to children rather than replacing it; null or empty
        // emissions leave the list and the adapter untouched.
        viewModel.childListLiveData.observe(this, Observer { response ->
            if (!response.isNullOrEmpty()) {
                children.addAll(response)
                childAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏处理
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.app_base_bg_style_color)
            .fitsSystemWindows(true)
            .init()
        // initIntentData must run before initRecyclerView because the adapter is built with
        // viewModel.currentPlan, which loadPlan sets from the intent extra.
        initIntentData()
        initTitle()
        initClickListeners()
        initRecyclerView()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /** 点击分发:保存/删除/添加子待办/返回 */
    override fun onClick(v: View?) {
        // v is nullable, so a null view matches no branch and the click is ignored.
        when (v?.id) {
            R.id.act_plan_edit_save -> saveData()
            R.id.view_common_title_bar_iv -> finish()
            R.id.act_plan_edit_delete -> showDeleteDialog()
            R.id.act_plan_edit_add_child -> {
                // The new row starts with an empty title, so saveData counts it as a named child
                // only once the user types something.
                val child = PlanChildResponse().apply {
                    state = 1
                    title = ""
                }
                children.add(child)
                // setHasNewChild and markPendingFocus are called before notifyDataSetChanged so
                // the adapter already holds them when it rebinds.
                childAdapter.setHasNewChild(true)
                childAdapter.markPendingFocus()
                childAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard only when the page is really closing, not when it is just covered by
        // another screen.
        if (isFinishing) {
            hideKeyboard(this)
        }
    }

    /** 初始化子待办列表 */
    private fun initRecyclerView() {
        mDatabind.actPlanEditChildRlv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        childAdapter = PlanChildEditAdapter(children, viewModel.currentPlan)
        mDatabind.actPlanEditChildRlv.adapter = childAdapter
        // Removal updates the list at once. A child with id 0 is dropped entirely, while any other
        // id is kept so saveData and the delete dialog can still pass it to the view model.
        childAdapter.deleteListener = object : PlanChildEditAdapter.OnPlanChildDeleteListener {
            override fun onChildDeleteClicked(item: PlanChildResponse) {
                children.remove(item)
                childAdapter.notifyDataSetChanged()
                if (item.id != 0) {
                    // 只记录 id 不为 0 的子项
                    deletedChildren.add(item)
                }
            }

        }
        // Rows can be reordered by dragging; the listener's callbacks are empty, so a drag
        // triggers nothing else here.
        childAdapter.draggableModule.isDragEnabled = true
        childAdapter.draggableModule.setOnItemDragListener(NoOpDragListener())
    }

    private fun initClickListeners() {
        mDatabind.actPlanEditSave.setOnClickListener(this)
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener(this)
        mDatabind.actPlanEditAddChild.setOnClickListener(this)
        mDatabind.actPlanEditDelete.setOnClickListener(this)
    }

    private fun initIntentData() {
        // A missing extra makes the cast yield null, which selects new-plan mode: loadPlan gets
        // null and the delete button is hidden.
        val response = intent?.getSerializableExtra("data") as PlanListResponse?
        viewModel.loadPlan(response)
        if (response != null) {
            mDatabind.actPlanEditDelete.visibility = View.VISIBLE
            mDatabind.actPlanEditTitle.setText(response.title)
            mDatabind.actPlanEditDesc.setText(response.desc)
        } else {
            mDatabind.actPlanEditDelete.visibility = View.GONE
        }
    }

    private fun initTitle() {
        findViewById<TextView>(R.id.view_common_title_bar_tv).text = "编辑待办"
    }


    private fun showDeleteDialog() {
        CommonTipsDialog.factory.showSimple(this, "温馨提示",
            "删除后不可恢复,是否删除?", "取消", "确认",
            object : CommonTipsDialog.Listener {
                // The toast and finish run right after the lists are handed to deleteChildren,
                // without waiting for any result.
                override fun onRightClicked() {
                    // Children removed earlier on this page are still stored, so they go too.
                    viewModel.deleteChildren(children + deletedChildren)
                    ToastUtils.showSuccess("删除成功")
                    finish()
                }

                override fun onLeftClicked() {
                }

            })
    }

    private fun saveData() {
        val title = mDatabind.actPlanEditTitle.text.toString().trim()
        val desc = mDatabind.actPlanEditDesc.text.toString().trim()
        // Both fields are trimmed first, so a title made only of spaces counts as empty and stops
        // the save.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showError("请先输入一个标题哦~")
            return
        }
        // At least one named child is required, as blank children are not saved.
        if (children.all { TextUtils.isEmpty(it.title) }) {
            ToastUtils.showError("至少需要一个待办哦~") // 至少需要 1 个子项
            return
        }

        // Reaching here needs a non-blank plan title and at least one child with a non-empty
        // title. For example, children titled "" and "Buy milk" pass, while an empty children list
        // fails, because all is true when there are no elements.
        showLoading("正在保存...")
        viewModel.saveData(title, desc, children, deletedChildren)
    }

    /** [PlanEditActivity] 的启动入口 */
    companion object PlanEditLauncher {

        /** 启动"编辑待办"页面(新建待办模式,data 为空) */
        fun start(ctx: Context) {
            val starter = Intent(ctx, PlanEditActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets ctx be a non-activity context such as the application.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(starter)
        }

        /** 启动"编辑待办"页面(编辑已有待办模式,携带待编辑的 PlanListResponse) */
        fun startWithData(ctx: Context, rootData: PlanListResponse) {
            val starter = Intent(ctx, PlanEditActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The plan travels as a Serializable extra under "data", the same key initIntentData
            // reads back.
            starter.putExtra("data", rootData)
            ctx.startActivity(starter)
        }
    }
}
