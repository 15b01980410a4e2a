package com.dl.day.note.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.note.title.TitleManager
import com.dl.day.note.bean.NoteDetailResponse
import com.dl.day.note.bean.NoteTitleResponse
import com.dl.day.note.bean.PlanChildResponse
import com.dl.day.note.bean.PlanListResponse
import app.data.dao.NoteDetailDao
import app.data.dao.NoteTitleDao
import app.data.dao.PlanChildDao
import app.data.dao.PlanListDao
import app.context.AppContext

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

    companion object {
        private const val DB_NAME = "note_database"

        @Volatile
        private var sInstance: NoteDatabase? = null

        /**
         * The process-wide database, built on first use from AppContext, which must be set by then
         * (GlobalMgr.attachContext). Queries are allowed on the main thread because several callers
         * read and write synchronously on the UI thread.
         */
        @JvmStatic
        fun getInstance(): NoteDatabase =
            sInstance ?: synchronized(this) {
                sInstance ?: build().also { sInstance = it }
            }

        private fun build(): NoteDatabase {
            val context = checkNotNull(AppContext.getAppContext()) { "AppContext is not set" }
            return Room.databaseBuilder(
                context.applicationContext ?: context,
                NoteDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {
                    // a new, empty database gets the preset titles and the welcome notes
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        TitleManager().insertDefaultTitles()
                    }
                })
                .build()
        }
    }
}
