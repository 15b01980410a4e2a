package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dl.day.note.bean.PlanChildResponse

/**
 * Plan items (table plan_child), grouped under their plan by group_id.
 */
@Dao
interface PlanChildDao {

    /** A plan's items in their saved order (sort = list position). */
    @Query("SELECT * FROM plan_child WHERE group_id = :groupId ORDER BY sort, id")
    fun getByGroupId(groupId: String): List<PlanChildResponse>

    /** One page in row order, for the V2 backup; an empty list means no more pages. */
    @Query("SELECT * FROM plan_child ORDER BY id LIMIT :limit OFFSET :offset")
    fun getPage(limit: Int, offset: Int): List<PlanChildResponse>

    /**
     * REPLACE overwrites an item with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(child: PlanChildResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(children: List<PlanChildResponse>)

    /** Insert for the V2 restore. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlanChild(children: List<PlanChildResponse>)

    @Update
    fun update(child: PlanChildResponse)

    /** Java callers pass a List<? extends PlanChildResponse>, hence the wildcard. */
    @Update
    fun updateAll(children: List<@JvmWildcard PlanChildResponse>)

    /**
     * An id with no row changes nothing.
     */
    @Query("DELETE FROM plan_child WHERE id = :id")
    fun deleteById(id: Int)

    /**
     * This clears the items of every plan. The query leaves plan_root untouched.
     */
    @Query("DELETE FROM plan_child")
    fun clearAllPlanChild()
}
