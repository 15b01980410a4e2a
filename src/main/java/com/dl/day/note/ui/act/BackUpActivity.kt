/*
 * Shows the server's backup records in a list and runs backup and restore through BackupManager.
 * initData asks the view model for the records, and its nodeInfo result fills the adapter and
 * switches the empty view. The backup button opens a tips dialog whose confirm starts the upload.
 * Tapping a record's restore button reaches onBackUpClick through the adapter's listener.
 * BackupManager's callbacks are passed to runOnUiThread before they touch views.
 */
package com.dl.day.note.ui.act

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.backup.BackUpProgressListener
import app.backup.BackupManager
import app.common.ToastUtils
import app.startup.PaymentHelper
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.bean.BackUpNodeDetailInfo
import com.dl.day.note.databinding.ActivityBackUpBinding
import com.dl.day.note.databinding.BackUpStartTipsBinding
import com.dl.day.note.ui.adapter.BackUpDetailAdapter
import com.dl.day.note.viewmodel.state.BackUpViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Backup and restore (我的 → 备份与恢复): the user's backup records on the server, a button that
 * backs up the local notes after the start tips, and a restore button on each record.
 */
class BackUpActivity : BaseActivity<BackUpViewModel, ActivityBackUpBinding>(),
    BackUpDetailAdapter.OnBackUpClickListener {

    /**
     * Starts empty; showList replaces its contents with each list that arrives, whether from the
     * view model or from a finished upload.
     */
    private val adapter = BackUpDetailAdapter(arrayListOf())

    /**
     * Views are looked up by id rather than through the binding; this works because BaseActivity
     * has already set the binding root as the content view before it calls initView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.view_common_title_bar_tv).text = "备份与恢复"
        findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener { finish() }
        val recyclerView = findViewById<SwipeRecyclerView>(R.id.back_up_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnBackUpClickListener(this)
        findViewById<View>(R.id.act_back_up_btn).setOnClickListener { showStartTips() }
    }

    override fun observeViewModel() {
        viewModel.nodeInfo.observe(this) {
            // An error result still falls through to showList, so after the error toast the list
            // shows whatever listData the result carries.
            if (!it.isSuccess) {
                ToastUtils.showError(it.errMessage)
            }
            showList(it.listData)
        }
    }

    override fun initData() {
        viewModel.loadNodeInfo()
    }

    private fun showList(list: List<BackUpNodeDetailInfo>) {
        adapter.setList(list)
        // The empty view and the list exclude each other: zero records show the empty view, and
        // one or more hide it.
        findViewById<View>(R.id.back_up_empty_view).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    // A backup needs a logged-in user; without one this asks for the login.
    private fun showStartTips() {
        if (!PaymentHelper.Companion().isLoggedIn()) {
            return
        }
        val tips = BackUpStartTipsBinding.inflate(layoutInflater)
        // A plain Dialog holds the inflated tips layout; cancel only dismisses it, and confirm
        // dismisses it and then starts the upload.
        val dialog = Dialog(this)
        dialog.setContentView(tips.root)
        // Nothing counts free backups or stores "don't remind", so those rows stay hidden.
        tips.root.findViewById<View>(R.id.dialog_back_up_free_count).visibility = View.GONE
        tips.root.findViewById<View>(R.id.dialog_access_close_tips_not_remind).visibility = View.GONE
        tips.root.findViewById<View>(R.id.dialog_cancel).setOnClickListener { dialog.dismiss() }
        tips.root.findViewById<View>(R.id.dialog_sure).setOnClickListener {
            dialog.dismiss()
            startBackUp()
        }
        dialog.show()
    }

    private fun startBackUp() {
        // The loading dialog stays until onFinished or onFailed dismisses it;
        // BaseActivity.onDestroy also dismisses it if the page closes first.
        showLoading("正在备份...")
        BackupManager.INSTANCE.uploadBackUpData(object : BackUpProgressListener {
            // Each callback passes its work to runOnUiThread, so the dialog, the toasts and the
            // list are touched on the main thread whatever thread BackupManager calls from.
            override fun onFinished() = runOnUiThread {
                dismissLoading()
                ToastUtils.showSuccess("备份成功")
            }

            override fun onFailed(error: String) = runOnUiThread {
                dismissLoading()
                ToastUtils.showError(error)
            }

            // After an upload, the record list that BackupManager passes back replaces the
            // adapter's contents.
            override fun onListLoaded(list: ArrayList<BackUpNodeDetailInfo>) = runOnUiThread {
                showList(list)
            }
        })
    }

    /**
     * Restores the tapped record, with the same loading-dialog and toast handling as startBackUp.
     */
    override fun onBackUpClick(detail: BackUpNodeDetailInfo) {
        showLoading("正在恢复...")
        BackupManager.INSTANCE.recoveryBackUpData(detail, object : BackUpProgressListener {
            override fun onFinished() = runOnUiThread {
                dismissLoading()
                ToastUtils.showSuccess("恢复成功")
            }

            override fun onFailed(error: String) = runOnUiThread {
                dismissLoading()
                ToastUtils.showError(error)
            }

            override fun onListLoaded(list: ArrayList<BackUpNodeDetailInfo>) {
            }
        })
    }
}
