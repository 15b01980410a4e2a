/*
 * Shows a two-column grid of note background themes and, when one is tapped, passes it to
 * NoteThemeModel.applyTheme and closes the host activity. Arguments must be present. The note
 * detail and the isNewEdit flag are copied from them into the view model before the grid is built,
 * so both are set before any theme can be applied.
 */
package com.dl.day.note.ui.frag

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DevLog
import app.common.NoteConfigs
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.databinding.FragmentNoteThemeBinding
import com.dl.day.note.ui.adapter.NoteThemeAdapter
import com.dl.day.note.viewmodel.state.NoteThemeModel

class NoteThemeFragment : BaseFragment<NoteThemeModel, FragmentNoteThemeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments there is no note to theme, so the activity is closed and all view
        // setup is skipped.
        if (arguments == null) {
            finishHostActivity()
            return
        }

        val titleView: TextView = requireView().findViewById(R.id.view_common_title_bar_tv)
        titleView.text = "笔记背景"
        requireView().findViewById<View>(R.id.view_common_title_bar_iv).setOnClickListener {
            finishHostActivity()
        }
        arguments?.let {
            val detailParcelable = it.getSerializable("noteDetailData")
            // getSerializable returns null for a missing "noteDetailData" key, which leaves the
            // view model's previous noteDetailData in place.
            if (detailParcelable != null) {
                viewModel.noteDetailData = detailParcelable as NoteDetailResponse
                DevLog.developerError("-------->>> NoteThemeFragment noteDetailData = ${detailParcelable}")
            }
            // A missing "isNewEdit" key reads as false.
            val newEditFlag = it.getBoolean("isNewEdit")
            viewModel.newEdit = newEditFlag
        }
        val themeAdapter: NoteThemeAdapter =
            NoteThemeAdapter(NoteConfigs.listThemeBackgrounds()).apply {
                setOnItemClickListener { _, _, position ->
                    viewModel.applyTheme(data[position])
                    finishHostActivity()
                }
            }
        val fragNoteThemeRlv = requireView().findViewById<RecyclerView>(R.id.frag_note_theme_rlv)
        fragNoteThemeRlv.apply {
            setHasFixedSize(true) // 启用RecyclerView内容优化
            layoutManager = GridLayoutManager(fragNoteThemeRlv.context, 2)
            adapter = themeAdapter
        }
    }

    fun finishHostActivity() {
        // requireActivity() throws when the fragment is not attached. The exception is swallowed,
        // so calling this after detach does nothing.
        try {
            requireActivity().finish()
        } catch (e: Exception) {
        }
    }
}
