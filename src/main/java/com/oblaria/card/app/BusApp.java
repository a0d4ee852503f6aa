package com.oblaria.card.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.util.PreferenceUtil;
import com.tencent.android.tpush.XGPushManager;

import org.xutils.x;

/**
 * Creates the AppComponent and holds the stored login (pref user_login_info_key).
 */
public class BusApp extends BaseApplication {
    private String mLoginInfoStr;
    private LoginResponse mLoginInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .clientModule(new ClientModule(GlobalConfiguration.url(Api.APP_DOMAIN), GlobalConfiguration.getUnsafeOkHttpClient()))
                .build();
        x.Ext.init(this);
    }

    public static BusApp getInstance() {
        return (BusApp) BaseApplication.getInstance();
    }

    /**
     * The stored login, or null. The same object is returned until the stored value changes.
     */
    public LoginResponse getLoginInfo() {
        String loginInfoStr = PreferenceUtil.getPrefString(this, UserDataManager.USER_LOGIN_INFO_KEY, "");
        if (TextUtils.isEmpty(loginInfoStr)) {
            mLoginInfoStr = null;
            mLoginInfo = null;
        } else if (!loginInfoStr.equals(mLoginInfoStr)) {
            mLoginInfo = new Gson().fromJson(loginInfoStr, LoginResponse.class);
            mLoginInfoStr = loginInfoStr;
        }
        return mLoginInfo;
    }

    public void registerXG() {
        XGPushManager.registerPush(this);
    }
}
