package com.dl.day.note.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import app.data.dao.NoteDetailDao
import app.data.dao.NoteTitleDao
import app.data.dao.PlanChildDao
import app.data.dao.PlanListDao

/**
 * Room schema version 1 with no exported schema; changing any listed entity needs a version bump
 * and a migration.
 */
@Database(
    entities = [NoteTitleResponse::class, NoteDetailResponse::class, PlanListResponse::class, PlanChildResponse::class],
    exportSchema = false,
    version = 1
)
/**
 * Room generates the implementation and each DAO getter below.
 */
abstract class NoteDatabase : RoomDatabase() {
    abstract fun getNoteDetailDao(): NoteDetailDao
    abstract fun getNoteTitleDao(): NoteTitleDao

    abstract fun getPlanChildDao(): PlanChildDao

    abstract fun getPlanListDao(): PlanListDao
}
