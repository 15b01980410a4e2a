/*
 * Shows an account screen: a login header with avatar and membership text, a membership entry, and
 * rows for password, score, update, backup, feedback, settings and about. Views are looked up
 * through findCachedViewById, whose map fills on first lookup and is cleared in onDestroyView; req
 * wraps that lookup with a cast. refreshPage runs from both onVisible and onResume. It re-reads
 * ConfigSwitch, Analytics, FeatureFlags, MmkvStore and NotePasswordStore and redraws each dynamic
 * part. onClick sends taps to dialogs or activities. Changing the avatar goes permission check,
 * image picker, handleImagePick, upload, then a guarded redraw of the login header.
 */
package com.dl.day.note.ui.frag

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dl.day.note.R
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.mvp.base.BaseFragment
import com.dl.day.note.ui.act.AboutUsActivity
import com.dl.day.note.ui.act.BackUpActivity
import com.dl.day.note.ui.act.FeedBackActivity
import com.dl.day.note.ui.act.SettingActivity
import com.dl.day.note.ui.view.ToggleButton
import com.dl.day.note.util.OkHttpException
import com.sdk.globals.payment.ui.StrokeTextView
import com.sdk.globals.payment.ui.XScaleTextView
import app.mvp.view.PictureView
import app.mvp.presenter.PicturePresenter
import app.ui.dialog.PwdChangeDialog
import app.ui.dialog.PwdSetDialog
import app.ui.dialog.ScoreGuideDialog
import app.dialog3.CommonTipsDialog
import app.common.AndroidUtils
import app.common.ToastUtils
import app.common.ConfigSwitch
import app.common.FeatureFlags
import app.common.AnalyticsKt.reportEvent
import app.common.DevLog
import app.common.MmkvStore
import app.common.NotePasswordStore
import app.common.UriUtils
import app.common.DisposeDataListener
import app.common.ClipboardUtils
import app.common.DateFormatHolder
import app.backup.AvatarUploader
import app.update.UpdateCallback
import app.update.UpdateChecker
import app.dialog.DialogHelper
import app.startup.PaymentHelper
import app.payment.Analytics

class MeFragNew : BaseFragment<PicturePresenter?>(), PictureView, View.OnClickListener {

    // Views of the fragment's layout, looked up once by id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Shows the membership row and its spacer only when FeatureFlags enables membership. The row
     * text is refreshed only in that case, so while the row is hidden it keeps whatever it last
     * showed.
     */
    private fun updateVipEntry() {
        if (FeatureFlags.isVipEnabled()) {
            req<RelativeLayout>(R.id.me_frag_item_vip_root_bg).visibility = View.VISIBLE
            req<View>(R.id.me_frag_item_vip_margin).visibility = View.VISIBLE
            updateVipText()
        } else {
            req<RelativeLayout>(R.id.me_frag_item_vip_root_bg).visibility = View.GONE
            req<View>(R.id.me_frag_item_vip_margin).visibility = View.GONE
        }
    }

    /**
     * Picks the row wording from Analytics.isVipActive(). For an active member the button also
     * gets setPause(true), and the other branch never sets it back.
     */
    private fun updateVipText() {
        if (Analytics.isVipActive()) {
            req<XScaleTextView>(R.id.me_frag_item_vip_root_btn).text = "查看"
            req<StrokeTextView>(R.id.me_frag_item_vip_root_tv).text = "您已经是尊贵的会员"
            req<XScaleTextView>(R.id.me_frag_item_vip_root_btn).setPause(true)
        } else {
            req<StrokeTextView>(R.id.me_frag_item_vip_root_tv).text = "开通会员 解锁所有功能"
            req<XScaleTextView>(R.id.me_frag_item_vip_root_btn).text = "立即开通"
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_me

    override fun getPresenter(): PicturePresenter = PicturePresenter(this)

    /**
     * Every row here routes to onClick through this fragment. The toggle is the exception: it
     * writes straight to ConfigSwitch via AdToggleListener.
     */
    override fun initListeners() {
        super.initListeners()
        req<LinearLayout>(R.id.voice_mime_tab_score).setOnClickListener(this)
        req<LinearLayout>(R.id.voice_mime_tab_update).setOnClickListener(this)
        req<LinearLayout>(R.id.app_mime_tab_feed_back).setOnClickListener(this)
        req<LinearLayout>(R.id.voice_mime_tab_about_us).setOnClickListener(this)
        req<LinearLayout>(R.id.voice_mime_tab_setting).setOnClickListener(this)
        req<RelativeLayout>(R.id.me_frag_item_vip_root_bg).setOnClickListener(this)
        req<ConstraintLayout>(R.id.voice_mime_tab_ad_recommend).setOnClickListener(this)
        req<LinearLayout>(R.id.me_frag_login_view).setOnClickListener(this)
        req<LinearLayout>(R.id.app_mime_tab_pwd).setOnClickListener(this)
        req<LinearLayout>(R.id.voice_mime_tab_backup).setOnClickListener(this)
        req<ImageView>(R.id.me_frag_user_head_iv).setOnClickListener(this)
        req<LinearLayout>(R.id.app_mime_tab_add_zone).setOnClickListener(this)
        req<ToggleButton>(R.id.frag_me_ad_recommend_tb).setOnStateChangedListener(AdToggleListener)
        // The ad-recommend row and its divider are hidden right after their listeners are set.
        req<View>(R.id.voice_mime_tab_ad_recommend).visibility = View.GONE
        req<View>(R.id.voice_mime_tab_ad_recommend_line).visibility = View.GONE
    }

    override fun applyVipGradient() {
        super.applyVipGradient()

        // Replaces the label's plain colour with a two-stop gradient.
        req<StrokeTextView>(R.id.me_frag_item_vip_root_tv).setGradientColor(intArrayOf(Color.parseColor("#FFF5CC"), Color.parseColor("#CCAF68")))
    }

    /**
     * onResume also calls refreshPage, so the page is redrawn on both events.
     */
    override fun onVisible() {
        super.onVisible()
        refreshPage()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns null when the fragment has no view. A null result is stored, but it is treated as a
     * miss, so the next call searches the hierarchy again. The cached views belong to the current
     * hierarchy, which is why onDestroyView clears the map.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Casts the lookup to T, so it throws if the view is absent or of another type. Call it only
     * while the fragment's view exists.
     */
    private inline fun <reified T : View> req(id: Int): T = findCachedViewById(id) as T

    /**
     * Ids not listed here are ignored. Some dialogs redraw a single row when they close, instead
     * of the whole page.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.voice_mime_tab_ad_recommend -> {
                CommonTipsDialog.showTipsWithButtons(requireActivity(), "温馨提示", getString(R.string.ad_recommend), "", "知道了", EmptyDialogCallback())
            }
            R.id.voice_mime_tab_update -> {
                checkUpdate()
                reportEvent("me_click_update")
            }
            R.id.voice_mime_tab_score -> {
                // showIfNeeded may return null. In that case no listener is set and the score row
                // is not refreshed when the dialog closes.
                val dialog = ScoreGuideDialog.showIfNeeded(requireActivity(), true)
                if (dialog != null) {
                    dialog.setOnDismissListener { updateScoreTab() }
                }
                reportEvent("me_click_score")
            }
            R.id.app_mime_tab_feed_back -> {
                FeedBackActivity.start(requireContext())
                reportEvent("me_click_feed_back")
            }
            R.id.app_mime_tab_add_zone -> ClipboardUtils.copyQqGroup(requireActivity())
            R.id.app_mime_tab_pwd -> {
                // An empty stored key means no password is set yet, so the set dialog opens;
                // otherwise the change dialog opens. Either way the row title is redrawn on
                // dismiss.
                val dialog = if (TextUtils.isEmpty(NotePasswordStore.INSTANCE.storedKey)) {
                    PwdSetDialog.show(requireActivity())
                } else {
                    PwdChangeDialog.show(requireActivity())
                }
                dialog.setOnDismissListener { updatePwdTitle() }
            }
            R.id.voice_mime_tab_about_us -> {
                AboutUsActivity.start(requireActivity())
                reportEvent("me_click_about_us")
            }
            R.id.voice_mime_tab_setting -> {
                SettingActivity.start(requireActivity())
                reportEvent("me_click_setting")
            }
            R.id.voice_mime_tab_backup -> AndroidUtils.startActivityNewTask(BackUpActivity::class.java)
            R.id.me_frag_item_vip_root_bg -> PaymentHelper.Companion().showGuide("me_guide")
            R.id.me_frag_login_view -> copyUserId()
            R.id.me_frag_user_head_iv -> pickAvatar()
        }
    }

    /**
     * Clearing after the view is destroyed keeps views of a torn-down hierarchy from being
     * returned for a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        refreshPage()
    }

    private fun pickAvatar() {
        // The avatar can be changed only when PaymentHelper.Companion().isEnabled() returns true. Otherwise
        // the tap does nothing.
        if (!PaymentHelper.Companion().isEnabled()) return
        // Without storage permission, a tips dialog asks first. Its right button requests the
        // permission with code 4369, and handlePermissionResult opens the picker once it is
        // granted. With permission, the picker opens at once with request code 10012, which
        // handleImagePick matches.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            CommonTipsDialog.showTipsWithButtons(activity, "温馨提示", "选择头像需要您授权app读取相册(存储)权限", "取消", "授权", object : CommonTipsDialog.Callback2 {
                override fun onRightClick() {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 4369)
                }

                override fun onLeftClick() {}
            })
            return
        }
        AndroidUtils.openImagePicker(requireActivity(), 10012)
    }

    private fun checkUpdate() {
        // The loading dialog is dismissed in both callbacks: on failure, together with a
        // network-error toast, and as soon as onStart is called.
        showLoading("正在检查更新", true)
        UpdateChecker.checkUpdate(object : UpdateCallback {
            override fun onFailure(code: Int, msg: String?) {
                dismissLoading()
                ToastUtils.showError("请检查当前网络~")
            }

            override fun onStart() {
                dismissLoading()
            }
        })
    }

    private fun uploadAvatar(realPath: String) {
        DialogHelper.getInstance().showWithMessage(requireActivity(), "正在上传...")
        // Both outcomes are posted through GlobalMgr.mainHandler before the dialog or views are
        // touched. On success the Boolean is not inspected. The header reloads through
        // refreshLoginIfAlive, because the fragment may be gone by the time the upload ends.
        AvatarUploader.uploadAvatar(object : DisposeDataListener<Boolean>() {
            override fun onSuccess(success: Boolean?) {
                GlobalMgr.mainHandler.post(object : Runnable {
                    override fun run() {
                        DevLog.developerError("-------------------->>>>commitUserIcon onSuccess")
                        DialogHelper.getInstance().dismissDelayed()
                        refreshLoginIfAlive()
                    }
                })
            }

            override fun onFailure(reasonObj: OkHttpException?) {
                // UploadErrorTask closes the progress dialog and shows the error text, if there is
                // any.
                GlobalMgr.mainHandler.post(UploadErrorTask(reasonObj))
            }
        }, realPath)
    }

    /**
     * Does nothing while logged out.
     */
    private fun copyUserId() {
        if (PaymentHelper.Companion().isLoggedIn()) {
            // The non-null assertion relies on isLoggedIn() implying getCurrentUser() is non-null.
            val user = Analytics.getCurrentUser()!!
            AndroidUtils.copyToClipboard(user.userId)
            ToastUtils.showSuccess("已经复制用户id到粘贴板")
        }
    }

    /**
     * -1 is Activity.RESULT_OK, so cancelled picks are ignored, and only request code 10012 is
     * handled. A null Intent or an unresolvable Uri leaves realPath empty, which shows an error
     * toast instead of uploading.
     */
    fun handleImagePick(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != -1) return
        if (requestCode == 10012) {
            var realPath: String? = null
            if (data != null) {
                realPath = UriUtils.getFilePath(getApplicationContext(), data.data)
            }
            if (TextUtils.isEmpty(realPath)) {
                ToastUtils.showError("未获取到图片资源，请重新选择")
                return
            }
            uploadAvatar(realPath!!)
        }
    }

    /**
     * Checks the permission again instead of reading grantResults, and opens the picker only for
     * request code 4369.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4369) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AndroidUtils.openImagePicker(requireActivity(), 10012)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshLoginState() {
        // A null user is treated as logged out. builder and requestOptions are assigned in both
        // branches and applied once at the end.
        val user = Analytics.getCurrentUser()
        val builder: RequestBuilder<*>
        val bossView = req<ImageView>(R.id.me_frag_user_head_iv)
        val requestOptions: RequestOptions
        if (user == null) {
            // While logged out, tapping the login area opens the login page.
            req<RelativeLayout>(R.id.me_frag_login_root).setOnClickListener(LogoutClickListener)
            req<LinearLayout>(R.id.me_frag_login_view).visibility = View.GONE
            req<LinearLayout>(R.id.me_frag_not_login_view).visibility = View.VISIBLE
            builder = Glide.with(requireActivity()).load(R.mipmap.me_page_user_not_login_head)
            requestOptions = RequestOptions.bitmapTransform(CircleCrop())
        } else {
            req<LinearLayout>(R.id.me_frag_login_view).visibility = View.VISIBLE
            req<LinearLayout>(R.id.me_frag_not_login_view).visibility = View.GONE
            req<RelativeLayout>(R.id.me_frag_login_root).setOnClickListener(null)
            req<TextView>(R.id.frag_me_account).text = user.userId
            val vipTextView = req<TextView>(R.id.me_frag_login_view_vip_state)
            // Shows the plain-user label unless membership is both enabled by FeatureFlags and
            // active for this user.
            if (!FeatureFlags.isVipEnabled() || !Analytics.isVipActive()) {
                vipTextView.text = "普通用户"
            } else {
                val info = user.vipInfo
                // vipType 1 is shown as never expiring. Any other type gets an expiry date
                // computed from the open time.
                if (info.vipType == 1) {
                    vipTextView.text = "会员特权：永久有效"
                } else {
                    val validDays = info.vipValidDays
                    val openTime = info.vipOpenTime
                    // The expiry is the open time plus the valid days in milliseconds, at
                    // 86,400,000 per day. For 30 days that adds 2,592,000,000, which is above
                    // Int's maximum of 2,147,483,647. This is why validDays is widened to Long
                    // before multiplying.
                    val expireTime = openTime + validDays.toLong() * 24 * 60 * 60 * 1000
                    vipTextView.text = "会员特权：" + DateFormatHolder.dateFormat.format(expireTime) + "到期"
                }
            }
            // The current-time query makes each refresh a new URL, so Glide's URL-keyed cache
            // cannot return the old avatar after an upload. If the load fails, the logged-in
            // placeholder is shown.
            builder = Glide.with(requireActivity()).load(standin.Hosts.url("https://avatar-storage.example/user/head/" + user.userId + ".png?timeStamp=" + System.currentTimeMillis()))
            requestOptions = RequestOptions.bitmapTransform(CircleCrop()).error(R.mipmap.me_page_user_login_head)
        }
        builder.apply(requestOptions).into(bossView)
    }

    private fun refreshLoginIfAlive() {
        // Skips the refresh when the fragment is detached, its view is gone, or the activity is
        // finishing or destroyed.
        val act = activity ?: return
        if (view == null || act.isFinishing || act.isDestroyed) return
        refreshLoginState()
    }

    private fun refreshPage() {
        // The nullable cast makes this return quietly when the fragment has no view. That also
        // shields the req calls below, which would throw.
        val adToggleButton = findCachedViewById(R.id.frag_me_ad_recommend_tb) as ToggleButton?
            ?: return
        adToggleButton.setToggleState(ConfigSwitch.getInstance().isEnabled)
        refreshLoginState()
        updateScoreTab()
        updateVipEntry()
        updatePwdTitle()
    }

    private fun updatePwdTitle() {
        val titleView = req<TextView>(R.id.app_mime_tab_pwd_title)
        if (TextUtils.isEmpty(NotePasswordStore.INSTANCE.storedKey)) {
            titleView.setText(R.string.nav_set_pwd)
        } else {
            titleView.setText(R.string.nav_change_pwd)
        }
    }

    private fun updateScoreTab() {
        // Once a score is recorded as committed, the score row and its divider are both hidden.
        val visibility = if (MmkvStore.INSTANCE.isScoreCommitted()) View.GONE else View.VISIBLE
        req<LinearLayout>(R.id.voice_mime_tab_score).visibility = visibility
        req<View>(R.id.voice_mime_tab_score_line).visibility = visibility
    }
}
