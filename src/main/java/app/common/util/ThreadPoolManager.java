/*
 * Holds one process-wide ThreadPoolExecutor for background Runnables. getInstance returns the
 * holder's single manager, and execute forwards non-null tasks to its executor.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public ThreadPoolExecutor executor;

    public ThreadPoolManager() {
        if (executor == null) {
            executor = createExecutor();
        }
    }

    public final ThreadPoolExecutor createExecutor() {
        int core = Runtime.getRuntime().availableProcessors();
        // The core size stays between 2 and 4. With 8 processors it is min(7, 4) = 4. With 2
        // processors it is min(1, 4) = 1, which is raised to 2.
        int corePoolSize = Math.max(2, Math.min(core - 1, 4));
        int maxPoolSize = Math.max(3, corePoolSize);
        long keepAliveTime = 5;
        TimeUnit unit = TimeUnit.MINUTES;
        // The deque is unbounded, so once the core threads are busy, tasks wait in the queue.
        // Threads beyond the core count start only when the queue refuses an offer.
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // With AbortPolicy, execute throws RejectedExecutionException when a task is refused, for
        // example after shutdown.
        ThreadPoolExecutor.AbortPolicy handler = new ThreadPoolExecutor.AbortPolicy();

        return new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                keepAliveTime,
                unit,
                workQueue,
                threadFactory,
                handler);
    }

    public static ThreadPoolManager getInstance() {
        return ExecutorHolder.getInstance();
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    public static class ExecutorHolder {
        @SuppressLint("StaticFieldLeak")
        public final static ThreadPoolManager INSTANCE = new ThreadPoolManager();

        public static ThreadPoolManager getInstance() {
            return INSTANCE;
        }
    }
}
