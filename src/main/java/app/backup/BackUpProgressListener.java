package app.backup;

import com.dl.day.note.bean.BackUpNodeDetailInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Callback contract for backup and restore; each task reports through these methods, with a
 * failure carrying a non-null message.
 */
public interface BackUpProgressListener {

    /**
     * 结束，任务执行完毕
     */
    void onFinished();

    /**
     * 执行失败
     * @param error 失败原因
     */
    void onFailed(@NotNull String error);

    /**
     * 列表加载完成之后
     * @param list 备份列表
     */
    void onListLoaded(@NotNull ArrayList<BackUpNodeDetailInfo> list);
}
