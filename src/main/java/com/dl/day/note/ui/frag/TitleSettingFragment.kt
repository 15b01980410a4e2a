package com.dl.day.note.ui.frag

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DevLog
import app.common.NoteFactory
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseFragment
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.databinding.FragmentNoteTitleSettingBinding
import com.dl.day.note.mgr.GlobalMgr
import com.dl.day.note.ui.adapter.NoteEditAdapter
import com.dl.day.note.viewmodel.state.NoteTitleSettingModel
import com.chad.library.adapter.base.listener.OnItemDragListener
import unnamed.bindListAdapter
import unnamed.bindLoadService

/**
 * Title editing screen: lists titles plus a trailing "add" entry, supports reordering, and
 * forwards edits to the view model.
 */
class TitleSettingFragment : BaseFragment<NoteTitleSettingModel, FragmentNoteTitleSettingBinding>() {


    private lateinit var noteEditAdapter: NoteEditAdapter

    private val mDataList = ArrayList<NoteTitleResponse>()

    /**
     * True until the first data arrives; the first emission builds the list and sets the adapter,
     * later ones only replace the data.
     */
    private var dataPending = true

    /**
     * Assumes the last element is the add entry built on first load; an empty list here throws, so
     * this must only run after that first load.
     */
    private fun replaceTitles(data: List<NoteTitleResponse>){
        val addBtn = mDataList[mDataList.size - 1]
        mDataList.clear()
        mDataList.addAll(data)
        mDataList.add(addBtn)
    }

    fun setupAdapter() {
        // Drag is switched on at start; edit mode switches it off and leaving edit mode switches
        // it back on.
        noteEditAdapter.s().q(true)
        noteEditAdapter.setListener(object : NoteEditAdapter.TitleActionListener {
            override fun onTitleUpdated(title: NoteTitleResponse) {
                DevLog.developerError("------------->>> 编辑页面 updateNoteTitle title = ${title}")
                viewModel.titleRepository.updateNoteTitle(title)
            }

            override fun onEditModeChanged(enabled: Boolean) {
                noteEditAdapter.s().q(!enabled)
            }

            override fun onTitleAdded(title: NoteTitleResponse) {
                DevLog.developerError("------------->>> 编辑页面 insertNoteTitle title = ${title}")
                viewModel.updateTitle(title)
            }

            override fun onTitleDeleted(
                title: NoteTitleResponse,
                flag: Boolean
            ) {
                DevLog.developerError("------------->>> 编辑页面 deleteNoteTitle title = ${title}")
                viewModel.removeTitle(title, flag)
            }
        })

        noteEditAdapter.draggableModule.setOnItemDragListener(object: OnItemDragListener{

            // -1 means no drag has started; a drop is ignored unless onItemDragStart() has recorded a start.
            var fromPosition = -1

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // Dropping at the start position is not a move, and fromPosition is kept in that
                // case.
                if(fromPosition == pos){
                    return
                }
                if(fromPosition == -1){
                    return
                }
                DevLog.developerError("------------------->>>fromPosition = ${fromPosition},pos = ${pos}")
                viewModel.moveTitle(fromPosition, pos)
                // Cleared so a later drop without a new start is ignored.
                fromPosition = -1
            }

            override fun onItemDragMoving(viewHolder: RecyclerView.ViewHolder?, pos: Int, target: RecyclerView.ViewHolder?,targetPos: Int) {

            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                fromPosition = pos
            }

        })
    }

    override  fun observeViewModel() {
        super.observeViewModel()
        // Shared through the companion, so every instance sees this flag; it is reset here so a
        // stale value cannot block updates.
        isEditing = false
        GlobalMgr.eventViewModel.homeTabEvent.observeInFragment(this, object : Observer<Int> {
            override fun onChanged(value: Int?) {

            }
        })
        viewModel.titleRepository.getTitles().observe(viewLifecycleOwner) { data ->
            if(isEditing){
                return@observe
            }
            if(dataPending) {
                DevLog.developerError("------------------->>> title data 改变111")
                mDataList.clear()
                mDataList.addAll(data)
                // The add entry is type 1, has a fresh id, and always stays last in mDataList.
                val addTitle = NoteTitleResponse()
                addTitle.bgColor = "#A2D63F"
                addTitle.noteTitleId = NoteFactory.generateId()
                addTitle.type = 1
                mDataList.add(addTitle)

                noteEditAdapter.T(mDataList)
                // The adapter is attached again only after it holds the first data.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = noteEditAdapter
            }else{
                DevLog.developerError("-----------11>>> 刷新条目")
                replaceTitles(data)
                noteEditAdapter.notifyDataSetChanged()
                val it = mDataList.iterator()
                while(it.hasNext()){
                    DevLog.developerError("------------------->>>changeData2 name  = ${it.next().name}")
                }
            }
            // Set after either branch, so only the first emission goes down the full-build path.
            dataPending = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets mDataList itself, so the in-place changes in replaceTitles show after
        // notifyDataSetChanged.
        noteEditAdapter = NoteEditAdapter(requireActivity(), mDataList)
        // The cache is cleared before observers run so no stale titles from earlier are shown.
        viewModel.clearTitleCache()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).bindLoadService {

        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).bindListAdapter(
            LinearLayoutManager(context),
            noteEditAdapter
        )
        setupAdapter()
    }

    companion object{
        var isEditing = false
        var isRestoring = false
    }
}
