/*
 * Creates and updates the child items of a plan list through the PlanChildDao taken from the
 * NoteDatabase singleton. The two create methods build fixed sets of items in the same way and
 * insert them with one insertAll call. Every DAO call runs directly on the calling thread.
 */
package app.note.title;

import com.dl.day.note.bean.PlanChildResponse;
import com.dl.day.note.bean.PlanListResponse;

import com.dl.day.note.db.NoteDatabase;
import app.data.dao.PlanChildDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PlanViewModel {
    public PlanChildDao planDao;

    public PlanViewModel() {
        NoteDatabase db = NoteDatabase.getInstance();
        this.planDao = db.getPlanChildDao();
    }

    @NotNull
    public final List<PlanChildResponse> getPlanChildren(@NotNull String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // The DAO result for the group is returned as is, through a raw List.
        List childList = planDao.getByGroupId(groupId);
        return childList;
    }

    public final void createDefaultPlan(@NotNull PlanListResponse planListResponse) {
        Intrinsics.checkNotNullParameter(planListResponse, "planListResponse");
        List titles = new ArrayList();
        titles.add("待办清单帮助我们通过集中管理任务、合理规划安排、提供提醒功能等方式");
        titles.add("有效提高效率、减轻心理负担、增强对事务的掌控感，同时提升记忆力和专注力");
        List list = new ArrayList();
        int index = 0;
        int count = titles.size();

        // Each item joins the plan's group, starts in state 1 and takes its list position as sort,
        // so the two items sort as 0 and 1.
        for(; index < count; ++index) {
            PlanChildResponse item = new PlanChildResponse();
            item.setGroupId(planListResponse.getGroupId());
            item.setState(1);
            Object title = titles.get(index);
            Intrinsics.checkNotNullExpressionValue(title, "titles[index]");
            item.setTitle((String)title);
            item.setSort(index);
            list.add(item);
        }

        planDao.insertAll(list);
    }

    public final void createSamplePlan(@NotNull PlanListResponse planListResponse) {
        Intrinsics.checkNotNullParameter(planListResponse, "planListResponse");
        List titles = new ArrayList();
        titles.add("进行2小时以上的有氧运动");
        titles.add("准备3顿营养丰富的晚餐");
        titles.add("练习书法或绘画1个小时");
        titles.add("观看一部期待已久的电影或喜欢的电视剧");
        List list = new ArrayList();
        int index = 0;
        int count = titles.size();

        // Same building loop as createDefaultPlan; the four sample items get sort values 0 to 3 in
        // the order added.
        for(; index < count; ++index) {
            PlanChildResponse item = new PlanChildResponse();
            item.setGroupId(planListResponse.getGroupId());
            item.setState(1);
            Object title = titles.get(index);
            Intrinsics.checkNotNullExpressionValue(title, "titles[index]");
            item.setTitle((String)title);
            item.setSort(index);
            list.add(item);
        }

        planDao.insertAll(list);
    }

    public final void savePlanChild(@NotNull PlanChildResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Writes the changed item back with update; nothing new is inserted.
        planDao.update(item);
    }

    public final void savePlanChildren(@NotNull List<? extends PlanChildResponse> childs) {
        Intrinsics.checkNotNullParameter(childs, "childs");
        // Sends the whole list to updateAll in a single call.
        planDao.updateAll(childs);
    }
}
