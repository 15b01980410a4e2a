/*
 * Main-thread countdown scheduler keyed by an integer id. scheduleTask stores a TimedItem under
 * its count and posts a message with that id after its limit. Each message subtracts the limit
 * from the item's remaining time: while time remains it re-posts and calls onTick; once the time
 * reaches zero it calls onStart. cancelTask removes both the item and any pending messages for
 * that id.
 */
package app.payment.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

public class TaskScheduler {

    private static class SingletonHolder {
        private static final TaskScheduler INSTANCE = new TaskScheduler();

        private static TaskScheduler getInstance() {
            return INSTANCE;
        }
    }
    private TaskScheduler() {
    }

    /**
     * Scheduling an id that is already present replaces the stored item, but a message already
     * queued for that id stays queued.
     */
    private final SparseArray<TimedItem> tasks = new SparseArray<>();

    public static TaskScheduler getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The argument is the task id, the same value TimedItem.getCount returns.
     */
    public void cancelTask(int countMax) {
        tasks.remove(countMax);
        handler.removeMessages(countMax);
    }
    public void scheduleTask(TimedItem timedItem) {
        tasks.put(timedItem.getCount(), timedItem);
        handler.sendEmptyMessageDelayed(timedItem.getCount(), timedItem.getLimit());
    }
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimedItem timedItem = tasks.get(msg.what);
            if (timedItem != null) {
                long timeMillis = timedItem.getTimeMillis();
                // For example, 3000 ms remaining with a 1000 ms limit gives onTick(2000), then
                // onTick(1000), then 0 calls onStart and stops re-posting. The item stays in tasks
                // until it is cancelled or replaced.
                long last = timeMillis - timedItem.getLimit();
                timedItem.setTimeMillis(last);
                if (last <= 0) {
                    timedItem.onStart();
                } else {
                    // 重复执行
                    handler.sendEmptyMessageDelayed(timedItem.getCount(), timedItem.getLimit());
                    timedItem.onTick(last);
                }
            }
        }
    };
}
