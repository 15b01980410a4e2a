/*
 * Callback contract for network requests: subclasses must handle success and failure, while
 * onFinish is an optional no-op hook.
 */
package app.common;

import com.dl.day.note.util.OkHttpException;

/**
 * 请求网络数据回调
 */
public abstract class DisposeDataListener<T> {

    /**
     * 请求失败回调接口
     */
    public abstract void onFailure(OkHttpException e);

    public void onFinish() {

    }

    /**
     * 请求成功回调事件处理
     */
    public abstract void onSuccess(T t);
}
