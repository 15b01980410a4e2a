package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dl.day.note.bean.NoteTitleResponse

/**
 * Titles, i.e. the note tabs (table note_title).
 *
 * List order is the on-screen tab order, ascending NoteTitleResponse.fixSort: sort, or id + 10000
 * while sort still holds its unset default 1. TitleManager.moveTitle and NoteMoveDialog work by
 * index in this order, and the first row is taken as the default title.
 */
@Dao
interface NoteTitleDao {

    // ---- reads ----

    @Query("SELECT * FROM note_title ORDER BY CASE WHEN sort = 1 THEN id + 10000 ELSE sort END, id")
    fun getAllLiveData(): LiveData<List<NoteTitleResponse>>

    /**
     * Example: a title with sort 1 and id 5 sorts as 10005, after every title whose explicit sort
     * is below 10000. Equal keys fall back to id.
     */
    @Query("SELECT * FROM note_title ORDER BY CASE WHEN sort = 1 THEN id + 10000 ELSE sort END, id")
    fun getAllTitles(): MutableList<NoteTitleResponse>

    /** The same list; read as getAll() from Java and as `.all` from Kotlin. */
    @get:Query("SELECT * FROM note_title ORDER BY CASE WHEN sort = 1 THEN id + 10000 ELSE sort END, id")
    val all: List<NoteTitleResponse>

    /**
     * This runs on the calling thread and returns a snapshot, not live updates.
     */
    @Query("SELECT * FROM note_title ORDER BY CASE WHEN sort = 1 THEN id + 10000 ELSE sort END, id")
    fun getAllSync(): List<NoteTitleResponse>

    /** Room returns null when no title has this id, although the type says otherwise. */
    @Query("SELECT * FROM note_title WHERE note_title_id = :titleId LIMIT 1")
    fun getTitleById(titleId: String): NoteTitleResponse

    /** Same lookup as getTitleById. */
    @Query("SELECT * FROM note_title WHERE note_title_id = :titleId LIMIT 1")
    fun getByNoteTitleId(titleId: String): NoteTitleResponse

    // ---- writes ----

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg titles: NoteTitleResponse)

    /** Insert for the V2 restore. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoteTitleDetail(vararg titles: NoteTitleResponse)

    /**
     * Each title passed in is matched by primary key, and all of its columns are written.
     */
    @Update
    fun updateTitle(vararg titles: NoteTitleResponse)

    /** Batch update, used to write new sort values after a drag. */
    @Update
    fun updateTitles(titles: Array<NoteTitleResponse>)

    /**
     * This touches only note_title. NoteDetailDao.deleteByTitleIds deletes the notes of the given
     * title ids.
     */
    @Delete
    fun delete(vararg titles: NoteTitleResponse)

    @Query("DELETE FROM note_title")
    fun clearAll()

    @Query("DELETE FROM note_title")
    fun clearAllNoteTitleData()
}
