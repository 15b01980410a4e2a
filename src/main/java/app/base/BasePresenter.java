/*
 * Presenter base that holds a view from construction until onDestroy. Each UI call is guarded so
 * that it is skipped once the view is detached or its activity is finishing. onDestroy, which
 * BaseActivity2.onDestroy calls, nulls the view, and after that the guarded calls do nothing.
 */
package app.base;

import android.app.Activity;

import app.common.util.DialogManager;

public abstract class BasePresenter<T extends BaseView> {
    public T view;

    public BasePresenter(T view){
        attachView(view);
    }

    /**
     * 绑定view
     * @param view
     */
    public final void attachView(T view) {
        this.view = view;
    }

    /**
     * 释放资源
     */
    public final void detachView(){
        this.view = null;
    }

    /**
     * 关闭加载弹窗
     */
    public void dismissLoading() {
        if(!isViewAttached()){
            return;
        }
        view.dismissLoading();
    }

    /**
     * 获取Activity
     * @return activity
     */
    public Activity getActivity(){
        // Dereferences view directly, so call it only while a view is attached.
        return view.getActivity();
    }


    public void onDestroy(){
        detachView();
    }

    /**
     * 展示Toast
     * @param txt
     */
    public void showToast(String txt){
        if(!isViewAttached()){
            return;
        }
        DialogManager.getInstance().showWithMessage(getActivity(), txt);
    }

    /**
     * 展示加载弹窗
     * @param isCancelable
     */
    public void showLoading(boolean isCancelable) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading(isCancelable);
    }

    /**
     * view 是否依赖
     * @return
     */
    public boolean isViewAttached(){
        // Returns early on a null view before getActivity is called, because getActivity would
        // otherwise dereference null.
        return view != null && getActivity() != null && !getActivity().isFinishing();
    }
}
