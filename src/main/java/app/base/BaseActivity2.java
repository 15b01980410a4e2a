/*
 * Base activity that builds its content from a layout id or a supplied view, runs the subclass
 * setup hooks in a fixed order and owns a presenter that lives as long as the activity. onCreate
 * drives the hooks and gets the presenter from createPresenter. onDestroy detaches the presenter
 * and closes the shared loading dialog through DialogManager.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.common.util.ActivityUtil;
import app.common.util.DialogManager;
import app.context.AppContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity2<T extends BasePresenter<?>> extends Activity {
    @Nullable
    public T presenter;

    @NotNull
    public final Activity getActivity(){
        return this;
    }

    @Override
    @NotNull
    public Context getApplicationContext() {
        // Returns AppContext's context instead of the framework's own application context, so
        // callers get the same object as AppContext.getAppContext().
        return AppContext.getAppContext();
    }

    /**
     * 展示加载弹窗
     * @param isCancelable 是否能被用户取消
     */
    public final void showLoading(boolean isCancelable){
        DialogManager.getInstance().showWithCancelable(getActivity(), isCancelable);
    }

    /**
     *
     * 获取xml文件id
     * @return layout Id
     */
    public abstract int getLayoutId();

    /**
     *
     * 获取View
     * @return View
     */
    @Nullable
    public View getLayoutView(){
        return null;
    }

    /**
     * 初始化控件
     */
    public void initViews(){

    }

    /**
     * 初始化数据
     */
    public void initData(){

    }

    /**
     * 添加监听
     */
    public void initListener(){

    }

    /**
     * 获取泛型类对象
     */
    public abstract T createPresenter();

    public final void dismissLoading(){
        DialogManager.getInstance().dismissDelayed();
    }

    @Nullable
    public final T getPresenter(){
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This is set before super.onCreate and setContentView, so the keyboard stays hidden when
        // the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ActivityUtil.init(this);
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // 0 means no layout and ends in the RuntimeException below. -1 means the subclass builds
        // its view in getLayoutView. Any other value is inflated as a layout resource.
        if (layoutId != 0) {
            if(layoutId != -1){
                setContentView(layoutId);
            } else{
                setContentView(getLayoutView());
            }
            initViews();
            initData();
            // The presenter is built after initViews and initData, so those hooks see a null
            // presenter. initListener is the first hook that can use it.
            presenter = createPresenter();
            initListener();
        } else {
            throw new RuntimeException("Please init layout content view id  ："+getClass().getCanonicalName());
        }
        String simpleName = getClass().getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.onDestroy();
        }
        dismissLoading();
    }
}
