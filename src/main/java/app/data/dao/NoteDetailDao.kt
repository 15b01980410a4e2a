package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.dl.day.note.bean.NoteDetailResponse

/**
 * Notes (table note_detail). note_id holds the id of the title (tab) the note belongs to.
 *
 * List order: pinned notes first (a pinned note stores the pin time in sort, an unpinned one -1),
 * the latest pin on top; then the most recently updated.
 */
@Dao
interface NoteDetailDao {

    // ---- reads ----

    /** Every note, for the "全部" tab and the search screen. */
    @Query("SELECT * FROM note_detail ORDER BY sort DESC, update_time DESC, id DESC")
    fun getAll(): LiveData<List<NoteDetailResponse>>

    /**
     * This uses the same order as getAll. Sorting last by id DESC keeps notes with equal sort and
     * update_time in a fixed order.
     */
    @Query("SELECT * FROM note_detail WHERE note_id = :titleId ORDER BY sort DESC, update_time DESC, id DESC")
    fun getLiveByTitleId(titleId: String): LiveData<List<NoteDetailResponse>>

    /**
     * This runs on the calling thread and returns a snapshot, not live updates.
     */
    @Query("SELECT * FROM note_detail WHERE note_id = :titleId ORDER BY sort DESC, update_time DESC, id DESC")
    fun getByTitleId(titleId: String): List<NoteDetailResponse>

    /**
     * The LiveData emits null when no row has this id, for example after the note is deleted.
     */
    @Query("SELECT * FROM note_detail WHERE id = :id")
    fun getLiveById(id: Int): LiveData<NoteDetailResponse>

    /** Room returns null when no row has this id, although the type says otherwise. */
    @Query("SELECT * FROM note_detail WHERE id = :id")
    fun getById(id: Int): NoteDetailResponse

    /** Every note in row order, for the V1 backup. */
    @Query("SELECT * FROM note_detail ORDER BY id")
    fun getAllDetails(): List<NoteDetailResponse>

    /** One page in row order, for the V2 backup; an empty list means no more pages. */
    @Query("SELECT * FROM note_detail ORDER BY id LIMIT :limit OFFSET :offset")
    fun getPage(limit: Int, offset: Int): List<NoteDetailResponse>

    // ---- writes ----

    @Update
    fun update(note: NoteDetailResponse)

    /**
     * Updates existing rows and inserts new ones (id 0). The editor stores a new note only through
     * this call. Gives the id of each inserted row (-1 for an updated one).
     */
    @Upsert
    fun updateAll(vararg notes: NoteDetailResponse): LongArray

    /**
     * REPLACE deletes any row with the same primary key and then inserts, so a note with an
     * existing id is overwritten whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg notes: NoteDetailResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg notes: NoteDetailResponse)

    /** Insert for the V2 restore. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNoteDetail(vararg notes: NoteDetailResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(vararg notes: NoteDetailResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg notes: NoteDetailResponse)

    /**
     * Rows are matched by primary key only. A note whose id has no row deletes nothing.
     */
    @Delete
    fun delete(vararg notes: NoteDetailResponse)

    /** Deletes every note under any of the given title ids. */
    @Query("DELETE FROM note_detail WHERE note_id IN (:titleIds)")
    fun deleteByTitleIds(vararg titleIds: String)

    /**
     * This query touches only note_detail. Titles stay in note_title.
     */
    @Query("DELETE FROM note_detail")
    fun clearAll()

    @Query("DELETE FROM note_detail")
    fun clearAllNoteData()
}
