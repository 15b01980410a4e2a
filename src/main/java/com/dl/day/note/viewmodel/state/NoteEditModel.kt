/*
 * Drives the note editor. initFromIntent decides between editing a stored note and writing a new
 * one. initNoteDetailData then picks the LiveData whose value every other method mutates. A stored
 * note is read from the database as live data, and each change is written back at once through
 * updateNote. A new note stays in memory until saveNote stores it through saveNotes. dirty marks
 * unsaved edits for autoSave, and every database write clears it.
 */
package com.dl.day.note.viewmodel.state

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.dl.day.note.R
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.mgr.GlobalMgr
import com.google.gson.Gson
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.event.HomeEntry
import app.ui.dialog.ScoreGuideDialog
import app.common.DevLog
import app.common.MmkvStore
import app.common.NoteFactory
import app.common.ToastUtils
import me.bse.jkmvvm.base.viewmodel.BaseViewModel

class NoteEditModel : BaseViewModel() {
    /**
     * Set by initFromIntent; initNoteDetailData, getNoteTitleName and renameNote read it, so
     * initFromIntent has to run first.
     */
    lateinit var response: NoteDetailResponse
    /**
     * saveNote returns early while this has no value; the other mutators assume a value and use
     * !!.
     */
    lateinit var noteDetailData: LiveData<NoteDetailResponse>
    /**
     * Stays true unless the intent carried a serialized note; while true, edits are kept in memory
     * instead of being written immediately.
     */
    var isNewEdit = true

    var dirty: Boolean = false


    fun clearState() {
    }

    fun initFromIntent(intent: Intent?) {
        if (intent != null) {
            if (null != intent.extras) {
                //编辑Note
                intent.getSerializableExtra("noteDetailData")?.apply {
                    response = this as NoteDetailResponse
                    isNewEdit = false
                }
            }

            // Example: noteWriteData=true with no noteId extra builds an empty note with a
            // generated noteId and createTime equal to updateTime.
            if (intent.getBooleanExtra("noteWriteData", false)){
                //新写不含内容
                var currentTimeMillis = System.currentTimeMillis()
                NoteDetailResponse().apply {
                    val noteIdExtra = intent.getStringExtra("noteId")
                    // TextUtils.isEmpty is true for null as well, so the !! below only runs on a
                    // non-empty string.
                    noteId = if(TextUtils.isEmpty(noteIdExtra)){
                        NoteFactory.generateId()
                    }else{
                        noteIdExtra!!
                    }
                    createTime = currentTimeMillis
                    // Both timestamps come from one clock reading, so a new note starts with
                    // createTime == updateTime.
                    updateTime = currentTimeMillis
                    response = this
                }
            }
            DevLog.developerError("打开编辑页面， isNewEdit = $isNewEdit")
            DevLog.developerError("打开编辑页面， response = $response")
        }

        initNoteDetailData()

    }

    fun initNoteDetailData(){
        // A stored note observes its row by response.id. A new note is wrapped in a LiveData
        // constructed with response, so that value is the same object as response.
        noteDetailData = if (!isNewEdit){
            NoteDatabase.getInstance().getNoteDetailDao().getLiveById(response.id)
        }else
            object : LiveData<NoteDetailResponse>(response) {}
    }

    fun updateContentAndColor(content: String, colors: String) {
        noteDetailData.value!!.contentColor = colors
        noteDetailData.value!!.content = content
        // The title is copied from response so that a name set by renameNote is carried into this
        // value.
        noteDetailData.value!!.title = response.title

        // A new note is only changed in memory here; it reaches the database through saveNote.
        if (!isNewEdit) {
            updateNote(noteDetailData.value!!)
        }
    }

    fun updateNote(noteDetail: NoteDetailResponse) {
        dirty = false
        // The stored row is re-read to compare content. updateTime moves only when the text
        // changed, so toggling top or lock alone keeps the old time.
        var oldItem = NoteDatabase.getInstance().getNoteDetailDao().getById(noteDetail.id)
        if (!isNewEdit && !TextUtils.equals(noteDetail.content, oldItem.content)){
            //内容变化更新时间
            noteDetail.updateTime = System.currentTimeMillis()
        }

        DevLog.developerError("------------------更新detail信息= $noteDetail")

        NoteDatabase.getInstance().getNoteDetailDao().update(noteDetail)

    }

    fun autoSave(content: String) {
        // autoSave passes true, so an empty note is silently skipped instead of showing the toast.
        if (dirty) {
            DevLog.developerError("----------->>> 保存数据")
            saveNote(content, true)
        }
    }

    fun saveNote(content: String, autoSave: Boolean) {
        noteDetailData.value?: return
        noteDetailData.value!!.content = content
        // Empty content is never saved; a manual save shows a 2000 ms toast instead.
        if (noteDetailData.value!!.content.isEmpty()) {
            if (!autoSave) {
                ToastUtils.showWithDuration("你还没输入内容哦", 2000)
            }
            return
        }
        DevLog.developerError("----------------------保存数据成功 isNewEdit = $isNewEdit,data = ${noteDetailData.value}")
        // New notes are stored through updateAll (an upsert), existing ones through updateNote,
        // which may bump updateTime.
        if (isNewEdit) {
            saveNotes(noteDetailData.value!!)
            MmkvStore.INSTANCE.incrementPrivacyAgreeCount()
            // the home screen offers the score guide once enough notes were written
            if (ScoreGuideDialog.canShowScoreGuide()) {
                GlobalMgr.eventViewModel.eventLiveData.value = HomeEntry.getScoreGuideEvent()
            }
        } else {
            updateNote(noteDetailData.value!!)
        }
        DevLog.developerError("----------------------保存数据成功")

    }

    fun saveNotes(vararg noteDetailData: NoteDetailResponse) {
        dirty = false
        // updateAll returns one row id per note, in argument order; a -1 leaves that note's id
        // unchanged.
        NoteDatabase.getInstance().getNoteDetailDao().updateAll(*noteDetailData).forEachIndexed { i, rowId ->
            // a stored new note keeps the id Room gave it, so a later save updates that row
            if (rowId != -1L) noteDetailData[i].id = rowId.toInt()
        }
    }

    /** Deletes the note shown; a new note is only dropped (not saved when the editor closes). */
    fun insertCurrentNote() {
        dirty = false
        if (!isNewEdit) {
            insertNotes(noteDetailData.value!!)
        }
    }

    /**
     * Removes the given rows from the detail table.
     */
    fun insertNotes(vararg noteDetailData: NoteDetailResponse) {
        dirty = false
        NoteDatabase.getInstance().getNoteDetailDao().delete(*noteDetailData)
    }
    

    /**
     * The note is reassigned to the target title through noteId; only a stored note is persisted
     * right away.
     */
    fun moveToTitle(content: String, titleResponse: NoteTitleResponse) {
        noteDetailData.value!!.noteId = titleResponse.noteTitleId
        noteDetailData.value!!.content = content

        if (!isNewEdit) {
            updateNote(noteDetailData.value!!)
        }

        DevLog.developerError("---------->>>> 移动到 $titleResponse")
        DevLog.developerError("---------->>>> 移动到 ${Gson().toJson(noteDetailData.value)}")

    }

    fun getNoteTitleName(): String {
        DevLog.developerError("------------------------------->>> response.noteId = $response.noteId")
        // The title row is looked up by response.noteId, and its name is returned.
        var load = NoteDatabase.getInstance().getNoteTitleDao().getByNoteTitleId(response.noteId)
        return load.name
    }

    fun toggleTop(content: String): Boolean {
        var topStatus = false
        // A sort of -1 means "not pinned". Pinning stores the current time. Example: -1 becomes
        // the current millis and the method returns true; any other value becomes -1 and it
        // returns false.
        if (noteDetailData.value!!.sort == -1L) {
            noteDetailData.value!!.sort = System.currentTimeMillis()
            topStatus = true
        } else {
            noteDetailData.value!!.sort = -1L
            topStatus = false
        }
        noteDetailData.value!!.content = content

        if (!isNewEdit) {
            updateNote(noteDetailData.value!!)
        }

        return topStatus
    }

    fun toggleLock(content: String): Boolean {
        var lockStatus = false
        // Only 0 counts as unlocked: 0 becomes 1 and returns true, and any other value becomes 0
        // and returns false. The toast appears only when locking.
        if (noteDetailData.value!!.unlock == 0) {
            noteDetailData.value!!.unlock = 1
            lockStatus = true
        } else {
            noteDetailData.value!!.unlock = 0
            lockStatus = false
        }
        noteDetailData.value!!.content = content

        if (lockStatus) {
            ToastUtils.showCustom("已添加密保锁", R.layout.view_unlock_success_tips)
        }

        if (!isNewEdit) {
            updateNote(noteDetailData.value!!)
        }

        return lockStatus
    }

    fun renameNote(title: String) {
        noteDetailData.value!!.title = title
        // Both copies are renamed so that a later updateContentAndColor keeps this title.
        response.title = title
        updateNote(noteDetailData.value!!)
    }
}
