/*
 * Loads member-centre data by forcing a config refresh through ConfigRefresher, and passes the
 * result to the view only when it holds a price config.
 */
package app.user.presenter;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import app.base.BasePresenter;
import app.net.callback.ResponseCallback;
import app.payment.model.ServerConfigInfo;
import app.payment.util.ConfigRefresher;
import app.payment.util.ToastUtil;
import app.user.view.MemberView;

/**
 * 会员中心页 Presenter
 * 负责加载会员页面的相关数据
 */
public class MemberPresenter extends BasePresenter<MemberView> {

    public MemberPresenter(MemberView view) {
        super(view);
    }

    /**
     * 加载会员信息
     */
    public void loadMemberInfo() {
        // Loading is signalled with a toast; both callbacks call dismissLoading first.
        showToast("正在加载...");
        ConfigRefresher.INSTANCE.refreshConfig( true  , new ResponseCallback<ServerConfigInfo>() {
            @Override
            public void onSuccess(ServerConfigInfo serverConfig) {
                dismissLoading();
                // A config missing its price config is treated as a server fault: the user sees a
                // long toast and the view is not updated.
                if (serverConfig == null || serverConfig.getPriceConfig() == null) {
                    ToastUtil.showLongToast("服务器内部错误,正在修复中，请稍后...");
                    return;
                }
                view.showMemberInfo(serverConfig);
            }

            @Override
            public void onFailure(OkHttpException e) {
                dismissLoading();
                ToastUtil.showLongToast("网络错误，请检查网络后再试...");
            }
        });
    }
}
