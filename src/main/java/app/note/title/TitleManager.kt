/*
 * Manages note title categories through the note title DAO. Inserts and updates go through small
 * AsyncTask subclasses, so those DAO writes run off the calling thread. Lookups, addTitle and
 * moveTitle query the DAO directly on the caller's thread. moveTitle rewrites the sort values of
 * the titles between two list positions and saves the whole list through the batch update task.
 */
package app.note.title

import android.annotation.SuppressLint
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import app.common.DevLog
import app.common.NoteFactory
import app.data.dao.NoteTitleDao
import com.dl.day.note.db.NoteDatabase
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.mgr.GlobalMgr

class TitleManager {

    var titleDao = NoteDatabase.getInstance().getNoteTitleDao()
    /**
     * Reading this before loadTitles has run throws UninitializedPropertyAccessException.
     */
    lateinit var titleData: LiveData<List<NoteTitleResponse>>

    @Synchronized
    fun loadTitles() {
        titleData = titleDao.getAllLiveData()
        DevLog.developerError("-------------->>> 获取所有titles")
    }

    fun getTitleById(id: String): NoteTitleResponse {
        return titleDao.getTitleById(id)
    }

    fun updateTitle(params: NoteTitleResponse) {
        TitleUpdateTask(titleDao).execute(params)
    }

    fun insertDefaultTitles() {
        DevLog.developerError("-------------->>> 插入默认数据")
        insertPresetTitles()
        // The welcome notes are created 1500 ms later on the main handler, whether or not the
        // background insert has finished by then.
        GlobalMgr.mainHandler.postDelayed({ syncTitles() }, 1500)
    }

    @SuppressLint("StaticFieldLeak")
    fun syncTitles() {
        NoteViewModel("", false, true).createWelcomeNotes()
    }

    fun insertPresetTitles() {
        val titleInsertTask = TitleInsertTask(titleDao)
        // All seven presets go to one background insertAll call.
        titleInsertTask.execute(
            NoteFactory.createNoteTitle("全部", "#5269e2", 10001),
            NoteFactory.createNoteTitle("纪念日", "#A052E2", 10002),
            NoteFactory.createNoteTitle("工作", "#21bec0", 10003),
            NoteFactory.createNoteTitle("生活", "#b57b37", 10004),
            NoteFactory.createNoteTitle("学习", "#84b331", 10005),
            NoteFactory.createNoteTitle("娱乐", "#9631b3", 10006),
            NoteFactory.createNoteTitle("账号密码", "#3BDBAC", 10007)
        )
    }

    fun addTitle(params: NoteTitleResponse) {
        //最后一个排序 +1
        val allTitles = titleDao.getAllTitles()
        // Takes the fixSort of the last title returned by getAllTitles and adds one. If the titles
        // end at fixSort 10007, the new title gets sort 10008. At least one stored title is
        // required, otherwise the index is out of range.
        params.sort = allTitles[allTitles.size - 1].fixSort + 1
        val titleInsertTask = TitleInsertTask(titleDao)
        titleInsertTask.execute(params)
    }

    fun saveTitleSort(params: NoteTitleResponse) {
        val titleBatchUpdateTask = TitleBatchUpdateTask(titleDao)
        titleBatchUpdateTask.execute(arrayOf(params))
    }

    fun saveTitleSorts(params: Array<NoteTitleResponse>) {
        val titleBatchUpdateTask = TitleBatchUpdateTask(titleDao)
        titleBatchUpdateTask.execute(params)
    }

    @SuppressLint("StaticFieldLeak")
    private class TitleInsertTask internal constructor(private val titleDao: NoteTitleDao) :
        AsyncTask<NoteTitleResponse, Void, Any>() {
        override fun doInBackground(vararg params: NoteTitleResponse): Any {
            titleDao.insertAll(*params)
            return ""
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class TitleUpdateTask internal constructor(private val titleDao: NoteTitleDao) :
        AsyncTask<NoteTitleResponse, Void, Any>() {
        override fun doInBackground(vararg params: NoteTitleResponse): Any {
            titleDao.updateTitle(*params)
            return ""
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class TitleBatchUpdateTask(private val titleDao: NoteTitleDao) :
        AsyncTask<Array<NoteTitleResponse>, Void, Any>() {
        override fun doInBackground(vararg params: Array<NoteTitleResponse>): Any {
            // Only the first array is written, and every caller passes exactly one array.
            titleDao.updateTitles(params[0])
            return ""
        }
    }

    fun moveTitle(fromIndex: Int, toIndex: Int) {
        val titles = titleDao.getAllTitles()
        val toTitle = titles[toIndex]
        val fromTitle = titles[fromIndex]
        val start: Int
        val end: Int

        if (fromIndex > toIndex) {
            //往前拖动
            start = toIndex
            end = fromIndex
        } else {
            //往后的拖动
            start = fromIndex
            end = toIndex
        }

        // New sort values are copied from the fixSort of each list position, not from the current
        // sort fields.
        val toSort = toTitle.fixSort
        val sorts = arrayListOf<Long>()
        for (title in titles) {
            sorts.add(title.fixSort)
        }
        DevLog.developerError(
            "-------------------->>> " +
                    "fromIndex = $fromIndex,toIndex = $toIndex"
        )
        DevLog.developerError(
            "-------------------->>> " +
                    "start = $start,end = $end,toSort = $toSort"
        )
        // Moving from index 3 to index 1 gives titles 1 and 2 the fixSort of positions 2 and 3,
        // and the moved title gets that of position 1. Moving from index 1 to index 3 gives titles
        // 2 and 3 the values of positions 1 and 2, and the moved title gets that of position 3.
        // Titles outside the range keep their sort.
        if (fromIndex > toIndex) {
            var i = start
            while (i < end) {
                titles[i].sort = sorts[i + 1]
                DevLog.developerError(
                    "-------------------->>> " +
                            "i = $i,start = $start,end = $end"
                )
                i++
            }
        } else {
            var i = start + 1
            while (i < end + 1) {
                titles[i].sort = sorts[i - 1]
                i++
            }
        }
        fromTitle.sort = toSort
        // Every title is saved, including those whose sort did not change. Equal indices just
        // reset the title's sort to its own fixSort.
        this.saveTitleSorts(titles.toTypedArray())
        DevLog.developerError("--------------->>> toTitles = $titles")
    }

}
