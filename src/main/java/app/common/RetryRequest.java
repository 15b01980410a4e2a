/*
 * Posts JSON to a path via NetHelper and, on failure, re-sends after a delay on the main handler
 * until the retry budget is spent. requestWithRetry sets the instance counters, then sendRequest
 * and checkRetryConditions call each other. A second chain started on the same instance resets the
 * first chain's budget.
 */
package app.common;

import com.dl.day.note.mgr.GlobalMgr;
import com.dl.day.note.util.OkHttpException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 网络请求
 * 根据retryCount, retryIntervalMs值执行请求次数与间隔
 */
public final class RetryRequest {
    public int retryCount;
    public long retryIntervalMs = 3000;
    public boolean isQuit;


    public final void checkRetryConditions( String cosPath, String json,
                                       final DisposeDataListener<String> listener, OkHttpException exception) {
        DevLog.developerDebug("---------------->>>checkRetryConditions 检查条件 isQuit = " + isQuit + ",mRetryCount = " + retryCount + ",mRetryInterVal = " + retryIntervalMs);
        // When isQuit is set, the chain stops and the listener gets neither success nor failure.
        if (isQuit) {
            return;
        } else if (retryCount == 0) {
            listener.onFailure(exception);
            return;
        } else {
            // With retryCount 2 there are at most three attempts: the first plus two delayed
            // retries, then onFailure with the last exception.
            retryCount--;
            GlobalMgr.INSTANCE.getMainHandler().postDelayed(()->sendRequest(cosPath, json, listener), retryIntervalMs);
        }
    }

    public final void sendRequest(String cosPath, String json, final DisposeDataListener<String> listener) {
        NetHelper.postJson(cosPath, json, new DisposeDataListener<String>() {
            @Override
            public void onSuccess(@Nullable String s) {
                listener.onSuccess(s);
            }

            @Override
            public void onFailure(@Nullable OkHttpException e) {
                // Success passes straight through, and only failures go back through the retry
                // check.
                checkRetryConditions(cosPath, json, listener, e);
            }
        });
    }

    public final void requestWithRetry(@NotNull String cosPath, @NotNull String json, int retryCount, long retryInterval,
                                       @NotNull final DisposeDataListener<String> disposeDataListener) {
        this.retryCount = retryCount;
        this.retryIntervalMs = retryInterval;
        sendRequest(cosPath, json, disposeDataListener);
    }
}
