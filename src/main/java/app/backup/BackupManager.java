/*
 * Singleton entry point for backing up and restoring notes. Each call creates a fresh helper and
 * passes it the listener. No state is kept between calls, and results arrive only through
 * BackUpProgressListener.
 */
package app.backup;

import com.dl.day.note.bean.BackUpNodeDetailInfo;
import com.dl.day.note.util.aaabackup.RecoveryBackUpDataUtils;
import com.dl.day.note.util.aaabackup.UpLoadBackUpDataUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 备份下载管理类
 */
public final class BackupManager {

    @NotNull
    public static final BackupManager INSTANCE;

    static {
        // Created eagerly in the static initializer, so INSTANCE is ready as soon as the class
        // loads.
        INSTANCE = new BackupManager();
    }

    /**
     * 备份数据
     * @param progressListener 备份状态监听器
     */
    public final void uploadBackUpData(@NotNull BackUpProgressListener progressListener)
    {
        (new UpLoadBackUpDataUtils())
                .upLoadNodeRecordInfo(progressListener);
    }

    /**
     * 恢复数据
     * @param detailInfo 备份信息
     * @param progressListener 备份状态监听器
     */
    public final void recoveryBackUpData(@NotNull BackUpNodeDetailInfo detailInfo, @NotNull BackUpProgressListener progressListener)
    {
        (new RecoveryBackUpDataUtils())
                .recoveryNodeData(detailInfo, progressListener);
    }
}
