package app.user.view;

import app.base.BaseView;
import app.payment.model.UserInfo;

/**
 * 登录/注册页 View 接口
 */
public interface LoginView extends BaseView {

    /**
     * 注册成功回调
     * @param vipInfo 会员信息
     */
    void onRegisterSuccess(UserInfo.VipInfo vipInfo);

    /**
     * 通过 VIP 号登录成功回调
     * @param vipInfo 会员信息
     */
    void onLoginSuccess(UserInfo.VipInfo vipInfo);

    /**
     * 通过 VIP 号登录失败回调
     * @param vipInfo 会员信息（可能为 null）
     */
    void onLoginFailure(UserInfo.VipInfo vipInfo);

    /**
     * 显示保存 VIP 号的提醒对话框
     * @param userId 用户 ID
     * @param password 密码
     * @param showSaveDialog 是否显示保存对话框
     */
    void showSaveDialog(String userId, String password, boolean showSaveDialog);
}
