/*
 * A fragment bound to NoteEditModel and its edit layout binding. Its initView does nothing, and
 * onDestroyView only defers to the base class.
 */
package com.dl.day.note.ui.frag

import android.os.Bundle
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.databinding.FragmentNoteEditBinding
import com.dl.day.note.viewmodel.state.NoteEditModel

class NoteEditFragment : BaseFragment<NoteEditModel, FragmentNoteEditBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
