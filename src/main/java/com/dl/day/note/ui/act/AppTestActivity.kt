/*
 * Developer screen that fills the note database with sample data. One button inserts 20 note
 * titles, and the other inserts 50 note details, each attached to a randomly chosen existing
 * title. Titles should be inserted first, since details pick their parent from the title table.
 */
package com.dl.day.note.ui.act

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.common.NoteFactory
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.R
import com.dl.day.note.app.base.BaseActivity
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.databinding.ActivityTestBinding
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import java.util.Random

class AppTestActivity:BaseActivity<BaseViewModel,ActivityTestBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<LinearLayout>(R.id.insert_detail_data).setOnClickListener(
            InsertDetailClickListener
        )
        findViewById<LinearLayout>(R.id.insert_detail_title).setOnClickListener(
            InsertTitleClickListener
        )
    }

    /**
     * The listeners are singleton objects that hold no reference to the activity, so they can be
     * shared across activity instances.
     */
    object InsertTitleClickListener:View.OnClickListener{
        override fun onClick(v: View?) {
            val noteTitleList = mutableListOf<NoteTitleResponse>()
            // Every title gets the same colour and the same 10001 value; only the name differs,
            // from title0 through title19.
            for (i in 0 until 20) {
                noteTitleList.add(
                    NoteFactory.createNoteTitle(
                        "title$i",
                        "#5269e2",
                        10001L
                    )
                )
            }
            NoteDatabase.getInstance().getNoteTitleDao().insertAll(*noteTitleList.toTypedArray())
        }
    }

    object InsertDetailClickListener:View.OnClickListener{
        override fun onClick(v: View?) {
            val noteDetailResponses = mutableListOf<NoteDetailResponse>()
            // The title table must hold at least one row: nextInt needs a positive bound, so an
            // empty list makes it throw.
            val noteTitleList = NoteDatabase.getInstance().getNoteTitleDao().getAllSync()
            for (i in 0 until 50) {
                val noteDetail =  NoteDetailResponse()
                // A new Random per detail picks any index from 0 to size - 1, so several details
                // can share one title.
                noteDetail.noteId = noteTitleList[Random().nextInt(noteTitleList.size)].noteTitleId
                noteDetail.title = "title$i"
                noteDetail.content = "content---->asdasdasdasconasdasdqtentasdasd$i"
                noteDetail.createTime = System.currentTimeMillis()
                noteDetail.updateTime = System.currentTimeMillis()
                noteDetailResponses.add(noteDetail)
            }
            NoteDatabase.getInstance().getNoteDetailDao()
                .insertAll(*noteDetailResponses.toTypedArray())
        }

    }

}
