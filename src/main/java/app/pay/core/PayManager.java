/*
 * Keeps the payment module's process-wide state in one holder-initialized singleton: the
 * Application, config, app info, event listener, user info and WeChat API. init stores its
 * arguments and initializes PreferenceHelper. It then queues config refresh, the installed-app
 * check and WeChat API creation on the ThreadPoolManager pool, and initializes SdkInitializer on
 * the calling thread. Last, it assigns user info from UserManager. PayFlow reads the context,
 * config, app info and user info through getInstance, so init must run first.
 */
package app.pay.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.util.ThreadPoolManager;
import app.payment.model.PayConfig;
import app.payment.model.UserInfo;
import app.payment.util.AppChecker;
import app.payment.util.ConfigRefresher;
import app.payment.util.Logger;
import app.payment.util.PreferenceHelper;
import app.payment.util.SdkInitializer;
import app.payment.util.ToastUtil;
import app.payment.util.UserManager;
import app.payment.util.WxPayHelper;
import app.pay.listener.AppInfo;
import app.pay.listener.EventListener;

/**
 * 支付主管理器
 * 负责SDK初始化和核心功能调度
 */
public class PayManager {

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final PayManager INSTANCE = new PayManager();
    }

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayConfig config; // 配置实例
    private Application application; // 上下文引用
    private AppInfo appInfo;
    private UserInfo moduleConfig; // 模块配置
    private EventListener eventListener; // 事件监听器
    private IWXAPI wxApi; // 微信API实例
    private long startTime;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public PayConfig getConfig() {
        return config;
    }

    /**
     * 获取单例实例
     */
    public static PayManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Context getContext() {
        return application;
    }

    public long getStartTime() {
        // Returns the current device time while no server time has been set (field still 0); after
        // setStartTime(5000) it returns 5000.
        return startTime == 0 ? System.currentTimeMillis() : startTime;
    }

    /**
     * The server's time, against which VIP validity is checked.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Handler getHandler() {
        return handler;
    }

    public EventListener getEventListener() {
        return eventListener;
    }

    public UserInfo getModuleConfig() {
        return moduleConfig;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 初始化支付SDK
     */
    public void init(Application application,
                     PayConfig config,
                     AppInfo appInfo,
                     EventListener eventListener) {
        this.config = config;
        this.application = application;
        this.appInfo = appInfo;
        this.eventListener = eventListener;
        // 初始化工具类
        PreferenceHelper.init(application);
        // 异步初始化非核心组件
        initAsync();
        // 获取模块配置
        this.moduleConfig = UserManager.syncUserInfoFromServer();
        Logger.info("支付模块初始化成功");
    }

    /**
     * 异步初始化
     */
    private void initAsync() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 1. 刷新配置
                ConfigRefresher.INSTANCE.refreshConfig(true, null);
                // 2. 检查应用安装状态
                AppChecker.checkInstalledApps();
                // 3. 创建微信API实例
                wxApi = WxPayHelper.createWxApi(application, config);
                // 4. 初始化Toast工具
                ToastUtil.doNothing();
            }
        });

        // 初始化SDK
        SdkInitializer.getInstance().init(application);
    }

    public void setModuleConfig(UserInfo moduleConfig) {
        this.moduleConfig = moduleConfig;
    }
}
