/*
 * Shows a NoteThemeFragment on this screen. The caller launches it through start, which puts its
 * Bundle into the launch Intent under "data". On first creation, initView passes that Bundle to
 * the fragment as its arguments.
 */
package com.dl.day.note.ui.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.databinding.ActivityNavCenterBinding
import com.dl.day.note.ui.frag.NoteThemeFragment
import com.dl.day.note.viewmodel.request.RequestNoteViewModel

class NavCenterActivity:BaseActivity<RequestNoteViewModel,ActivityNavCenterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Only on first creation: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showNoteTheme()
        }

    }

    fun showNoteTheme() {
        val data = intent?.extras?.get("data")
        // Without a "data" extra no fragment is added and the container stays empty.
        data?.let {
            val themeFragment = NoteThemeFragment()
            themeFragment.arguments = it as Bundle
            supportFragmentManager.beginTransaction().add(R.id.nav_center_container, themeFragment).commit()
        }
    }


    companion object{
        fun start(ctx:Context,bundle: Bundle){
            val mIntent = Intent(ctx, NavCenterActivity::class.java).apply {
                // NEW_TASK lets callers start this screen from a non-Activity Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("data",bundle)
            }
            ctx.startActivity(mIntent)
        }
    }
}
