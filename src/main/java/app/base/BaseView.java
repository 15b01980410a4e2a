package app.base;

import android.app.Activity;

/**
 * Contract the presenter calls back into; BaseActivity2 already provides all three methods.
 */
public interface BaseView<T> {
    /**
     * 获取Activity
     * @return
     */
    Activity getActivity();

    /**
     * 展示加载弹窗
     * @param isCancelable
     */
    void showLoading(boolean isCancelable);

    /**
     * 关闭加载弹窗
     */
    void dismissLoading();
}
