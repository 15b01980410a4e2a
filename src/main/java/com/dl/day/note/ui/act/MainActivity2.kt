/*
 * Main screen that hosts three tabs, notes, to-dos and me, in a ViewPager kept in step with a
 * TabLayout. initView builds the tabs, then the pager and its fragments, then selects the starting
 * page. This order matters because page changes read the fragment list. The activity also counts
 * entries, reacts to app-wide events, forwards permission and image-pick results to the me tab,
 * and requires a second back press before it finishes.
 */
package com.dl.day.note.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.MmkvStore
import app.common.NotePasswordStore
import app.common.StatusBarUtil
import app.update.UpdateCallback
import app.update.UpdateChecker
import com.dl.day.note.event.HomeEntry
import app.ui.dialog.ScoreGuideDialog
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivityNoDb
import com.dl.day.note.app.base.BaseFragmentNoDb
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.mvp.base.BaseFragment
import com.dl.day.note.ui.adapter.FragmentAdapter
import com.dl.day.note.ui.frag.MeFragNew
import com.dl.day.note.ui.frag.NoteMainFragment
import com.dl.day.note.ui.frag.PlanFragment
import com.dl.day.note.ui.view.AppViewPager
import com.dl.day.note.viewmodel.request.RequestNoteViewModel
import com.google.android.material.tabs.TabLayout

/**
 * 主界面
 */
class MainActivity2 : BaseActivityNoDb<RequestNoteViewModel>() {
    /**
     * Starts at zero, so the first back press always shows the toast, since the current time is
     * far beyond 2000 ms.
     */
    private var lastBackPressTime: Long = 0

    private lateinit var fragments: MutableList<Fragment>
    private lateinit var mFragmentAdapter: FragmentAdapter
    private var tabPageChangeListener: TabLayout.TabLayoutOnPageChangeListener? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Index of the page shown before the latest selection, so onPageSelected can tell that
     * fragment it lost focus.
     */
    private var currentPosition = 0
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Page 0 uses the app background colour with the flag false; page 1 uses white and
            // page 2 uses gray, both with the flag true.
            if (position == 0) {
                StatusBarUtil.applyStatusBar(
                    this@MainActivity2,
                    false,
                    R.color.app_base_bg_style_color
                )
            } else {
                StatusBarUtil.applyStatusBar(
                    this@MainActivity2,
                    true,
                    if (position == 1) R.color.white else R.color.color_common_gray
                )
            }

            // currentPosition still holds the previous page here, so the old fragment is notified
            // before the index moves on. The two fragment base classes name that hook differently.
            val last = fragments[currentPosition]
            if (last is BaseFragmentNoDb<*>) {
                last.onPageUnselected()
            } else if (last is BaseFragment<*>) {
                last.onPageDeselected()
            }
            currentPosition = position
        }
    }

    @SuppressLint("WrongConstant")
    override fun observeViewModel() {
        // A score-guide event may show the rating dialog, and an exit event closes this screen;
        // any other event is ignored.
        GlobalMgr.eventViewModel.eventLiveData.observeEvent(this
        ) { lazyEvent ->
            if (lazyEvent == HomeEntry.getScoreGuideEvent()) {
                ScoreGuideDialog.showIfNeeded(
                    this@MainActivity2,
                    false
                )
            } else if (lazyEvent == HomeEntry.getExitEvent()) {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTabs()
        setupViewPager()
        setupInitialPage()
    }

    override fun getLayoutId(): Int {
        return R.layout.ld_activity_main2
    }

    // 检查更新的回调
    private class StartupCallback : UpdateCallback {
        override fun onStart() {}
        override fun onFailure(code: Int, message: String?) {}
    }

    /**
     * 进入首页
     */
    private fun setupInitialPage() {
        UpdateChecker.checkUpdateSilently(StartupCallback(), true)
        // enter_main_count grows by one on every call, for example from 4 to 5, and counts from 0
        // when unset.
        val writeInt: Int =
            MmkvStore.INSTANCE.readInt("enter_main_count",0)
        MmkvStore.INSTANCE.writeInt("enter_main_count", writeInt + 1)
        NotePasswordStore.INSTANCE.resetState()
        if (intent == null) {
            //默认跳转到第一页
            findViewById<AppViewPager>(R.id.view_pager).currentItem = 0
            return
        }
        // The page comes from the index extra, or 0 when it is absent.
        val index = intent.getIntExtra("index", 0)
        findViewById<AppViewPager>(R.id.view_pager).currentItem = index
    }


   private fun setupTabs() {
        // titles and tabIcons are parallel arrays, so tab i pairs titles[i] with tabIcons[i]; only
        // the first tab is added as selected.
        val length = titles.size
        for (i in 0 until length) {
            val tab = findViewById<TabLayout>(R.id.tab_layout).newTab()
            @SuppressLint("InflateParams") val view =
                layoutInflater.inflate(R.layout.main_tab_item, null)
            tab.setCustomView(view)
            view.findViewById<TextView>(R.id.tv_des).text = titles[i]
            view.findViewById<ImageView>(R.id.iv_top).setImageResource(tabIcons[i])
            findViewById<TabLayout>(R.id.tab_layout).addTab(tab, i == 0)
        }
    }

    // 设置一下viewpager与每个Fragment之间的显示关系
    private fun setupViewPager() {
        // The fragment order must match the tab order. MeFragNew must stay last because result
        // forwarding casts the last fragment to it.
        fragments = ArrayList()
        fragments.add(NoteMainFragment())
        fragments.add(PlanFragment())
        fragments.add(MeFragNew())
        mFragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        findViewById<AppViewPager>(R.id.view_pager).setAdapter(mFragmentAdapter)
        // These two listeners link the views both ways: pager swipes move the tab indicator, and
        // tab taps switch the pager page.
        tabPageChangeListener = TabLayout.TabLayoutOnPageChangeListener(
            findViewById(
                R.id.tab_layout
            )
        )
        tabSelectedListener = TabLayout.ViewPagerOnTabSelectedListener(findViewById(R.id.view_pager))
        findViewById<AppViewPager>(R.id.view_pager).addOnPageChangeListener(
            tabPageChangeListener!!
        )
        findViewById<AppViewPager>(R.id.view_pager).addOnPageChangeListener(pageChangeListener)
        // A limit of fragments.size - 1, here 2, keeps all three pages alive, so switching between
        // them never recreates one.
        findViewById<AppViewPager>(R.id.view_pager).setOffscreenPageLimit(fragments.size - 1)
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(tabSelectedListener!!)
    }

    //处理权限结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0x1111 is passed on to the me tab.
        if (requestCode == 0x1111) {
            (fragments[fragments.size - 1] as MeFragNew).handlePermissionResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A newly delivered intent switches to the page given by its index extra, or 0 by default.
        if (intent == null) {
            //默认跳转到第一页
            findViewById<AppViewPager>(R.id.view_pager).currentItem = 0
            return
        }
        val index = intent.getIntExtra("index", 0)
        findViewById<AppViewPager>(R.id.view_pager).currentItem = index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 10012 go to the me tab's image-pick handler.
        if (requestCode == 10012) {
            (fragments[fragments.size - 1] as MeFragNew).handleImagePick(requestCode, resultCode, data)
        }
    }

    private fun handleBackPress() {
        val currentTime = System.currentTimeMillis()
        // A second press within 2000 ms exits. A press at 10000 shows the toast, and one at 11500
        // comes 1500 ms later and finishes. A press at 12500 instead shows the toast again and
        // restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            lastBackPressTime = currentTime
        } else {
            exitApp()
        }
    }

    /**
     * 退出App
     */
    private fun exitApp() {
        finish()
    }

    companion object {
        private val titles = arrayOf("笔记", "待办", "我的")
        private val tabIcons = intArrayOf(
            R.drawable.main_tab_main,
            R.drawable.main_tab_plan,
            R.drawable.main_tab_mine
        )

        fun start(ctx: Context, index: Int = 0) {
            val intent = Intent(ctx, MainActivity2::class.java)
            // NEW_TASK allows starting from a non-activity context; index selects the first tab
            // shown, 0 for notes.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("index", index)
            ctx.startActivity(intent)
        }
    }
}
