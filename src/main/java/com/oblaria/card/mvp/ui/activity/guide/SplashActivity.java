/*
 * Startup screen that first requests the permissions in SystemConfig.GRANT_PERMISSION and then,
 * 1.5 seconds later, decides where to go. If the guide flag in preferences is not set it opens
 * GuideActivity. If the flag is set but BusApp has no login info, it opens LoginActivity.
 * Otherwise it asks the Dagger-injected SplashPresenter to load the user's data, and the
 * showCacheView callback opens MainActivity. Each of these exits clears the app manager's
 * activities before starting the next screen.
 */
package com.oblaria.card.mvp.ui.activity.guide;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.oblaria.card.R;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.SystemConfig;
import com.oblaria.card.di.component.guide.DaggerSplashComponent;
import com.oblaria.card.di.module.guide.SplashModule;
import com.oblaria.card.mvp.contract.guide.SplashContract;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.presenter.guide.SplashPresenter;
import com.oblaria.card.mvp.ui.activity.MainActivity;
import com.oblaria.card.mvp.ui.activity.user.LoginActivity;
import com.oblaria.card.util.PreferenceUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityMsg;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Request codes matched in onRequestPermissionsResult and onActivityResult; the two must
     * differ for the switches to tell them apart.
     */
    private static final int MY_PERMISSIONS_REQUEST = 100;
    private static final int PERMISSIONS_SETTING_REQUEST = 101;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which is what supplies the
        // mPresenter used in excuseModule.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation never starts directly here; it only starts from the permission callbacks,
        // which call excuseModule.
        checkPermission();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    private void excuseModule() {
        // Handler() binds to the calling thread's looper. The 1500 ms delay keeps the splash
        // layout on screen before moving on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default is false, so a first launch with no stored flag goes to the guide.
                boolean isAppUseGuide = PreferenceUtil.getPrefBoolean(SplashActivity.this, "app_is_use_guide_key", false);
                if (isAppUseGuide) {
                    LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                    if (loginInfo == null) {
                        ActivityMsg.getAppManager().finishAllActivity();
                        UiUtils.startActivity(SplashActivity.this, LoginActivity.class);

                    } else {
                        // For a logged-in user no screen is opened here. The presenter fetches
                        // user data, and navigation continues through view callbacks such as
                        // showCacheView.
                        if (mPresenter != null) {
                            //开始获取用户信息
                            mPresenter.getInitUserData();
                        }
                    }

                } else {
                    ActivityMsg.getAppManager().finishAllActivity();
                    UiUtils.startActivity(SplashActivity.this, GuideActivity.class);
                }
            }
        }, 1500);
    }

    private void checkPermission() {
        // The handler uses the empty response listener, so errors during the permission request
        // produce no user-facing message.
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(ResponseErrorListener.EMPTY)
                .build();

        // Success and failure both call excuseModule, so startup continues whether or not every
        // permission was granted.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Timber.i("onRequestPermissionSuccess");
                excuseModule();
            }

            @Override
            public void onRequestPermissionFailure() {
                Timber.i("onRequestPermissionFailure");
                excuseModule();

            }
        }, new RxPermissions(this), rxErrorHandler, SystemConfig.GRANT_PERMISSION);
    }

    /**
     * 验证是否有所需权限
     */
    private boolean grantAllPermission() {
        List<String> grantPermissionList = new ArrayList<>();
        List<String> deniedPermissionList = new ArrayList<>();
        for (String appPermission : SystemConfig.GRANT_PERMISSION) {
            int result = ContextCompat.checkSelfPermission(this, appPermission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                deniedPermissionList.add(appPermission);

                Log.i(TAG, "deniedPermissionList:" + appPermission);

            } else {
                grantPermissionList.add(appPermission);

                Log.i(TAG, "grantPermissionList:" + appPermission);
            }
        }

        return deniedPermissionList.size() == 0 ? true : false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only MY_PERMISSIONS_REQUEST is handled; any other code falls through the switch with no
        // effect.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST:
                // An empty grantResults means the request was cancelled. Navigation starts only
                // when results came back, whatever they were.
                if (grantResults.length > 0) {
                    excuseModule();

                    if (permissions != null && permissions.length > 0) {
                        String needRequestPermission = permissions[0]; //只取数组的第一个权限
                        Log.i(TAG, "needRequestPermission:" + needRequestPermission);
                        int granted = ContextCompat.checkSelfPermission(this, needRequestPermission);
                        if (granted != PackageManager.PERMISSION_GRANTED) {
                        }
                    }
                }
                Log.i(TAG, "onRequestPermissionsResult : " + requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult : ");
        switch (requestCode) {
            // Coming back from the PERMISSIONS_SETTING_REQUEST screen closes the splash instead of
            // checking permissions again.
            case PERMISSIONS_SETTING_REQUEST:
                Log.i(TAG, "onActivityResult : " + requestCode);
                finish();
                break;
        }
    }

    @Override
    public void showCacheView() {
        // Clears the app manager's activities first, then opens MainActivity.
        ActivityMsg.getAppManager().finishAllActivity();
        UiUtils.startActivity(this, MainActivity.class);
    }
}
