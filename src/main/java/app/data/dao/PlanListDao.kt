package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dl.day.note.bean.PlanListResponse

/**
 * Plans (table plan_root). A plan's items live in plan_child under the same group_id.
 */
@Dao
interface PlanListDao {

    /** Newest plan first. */
    @Query("SELECT * FROM plan_root ORDER BY create_time DESC, id DESC")
    fun getAllLiveData(): LiveData<List<PlanListResponse>>

    /** One page in row order, for the V2 backup; an empty list means no more pages. */
    @Query("SELECT * FROM plan_root ORDER BY id LIMIT :limit OFFSET :offset")
    fun getPage(limit: Int, offset: Int): List<PlanListResponse>

    /**
     * REPLACE overwrites a plan with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(plan: PlanListResponse)

    /** Insert for the V2 restore. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlanInfo(vararg plans: PlanListResponse)

    @Update
    fun update(plan: PlanListResponse)

    /**
     * This query touches only plan_root. The plan's rows in plan_child stay unless they are
     * removed separately.
     */
    @Query("DELETE FROM plan_root WHERE group_id = :groupId")
    fun deleteByGroupId(groupId: String)

    @Query("DELETE FROM plan_root")
    fun clearAllPlanRoot()
}
