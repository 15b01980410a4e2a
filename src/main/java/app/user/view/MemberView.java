package app.user.view;

import app.base.BaseView;
import app.payment.model.ServerConfigInfo;

/**
 * 会员中心页 View 接口
 */
public interface MemberView extends BaseView {

    /**
     * 显示会员信息
     * @param serverConfig 服务器配置信息
     */
    void showMemberInfo(ServerConfigInfo serverConfig);
}
