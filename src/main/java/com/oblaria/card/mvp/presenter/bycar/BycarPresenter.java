/*
 * Drives the ride-code screen. getQRCode checks the GPS state, then 100 ms later uses the stored
 * login info to decide between showing a signed QR string and showing a deposit or balance prompt.
 * A GPS fix time gates code generation; the location listener writes it, or the clock fills it
 * when GPS is on, and it is cleared after each code so the next code needs a fresh one. After a
 * code is shown, a java.util.Timer counts down from 120 once a second and posts each value to a
 * Handler. The Handler updates the view and, at zero, shows the shake view and stops the timer.
 */
package com.oblaria.card.mvp.presenter.bycar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.util.DateUitls;
import com.oblaria.card.util.NetUtils;
import com.oblaria.card.util.qrcode.QrUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BycarPresenter extends BasePresenter<BycarContract.Model, BycarContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The countdown start value. It is reset to 120 whenever startTimer creates a new timer and is
     * decremented on the timer thread.
     */
    private int verifyCodeTime = 120;
    private Timer timerVerifyCode;
    private TimerTask taskVerifyCode;
    /**
     * Set by getLocation; it is true only when the GPS provider is enabled and a location
     * permission is granted.
     */
    boolean isOpenGps = false;
    /**
     * A Handler built with no Looper binds to the Looper of the thread that creates the presenter.
     * Timer ticks therefore reach the view on that thread rather than on the timer thread, and the
     * null check drops any tick that arrives after the view is gone.
     */
    Handler handlerValidate = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mRootView != null) {
                int verifyCodeTimer = msg.arg1;
                // Zero is the last tick: the view switches to the shake prompt and the timer is
                // cancelled, so no negative value follows.
                if (verifyCodeTimer == 0) {
                    mRootView.showShakeView();
                    stopTimer();
                } else {
                    mRootView.setTvTimer(String.valueOf(verifyCodeTimer));
                }
            }
        }

    };

    private LocationManager lm;
    /**
     * The fix time in milliseconds since the epoch; zero or less means there is no usable fix yet.
     */
    private long gpsTime;

    @Inject
    public BycarPresenter(BycarContract.Model model, BycarContract.View rootView, RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The timer is stopped before teardown so no further ticks are queued. lm is non-null only
        // if getLocation ran, so the listener is removed only in that case.
        stopTimer();
        super.onDestroy();
        if (lm != null) {
            lm.removeUpdates(locationListener);
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getQRCode(Activity mActivity) {
        Log.i(TAG, "getQRCode");
        getLocation(mActivity);
        // The decision runs 100 ms later on the calling thread's Looper, after getLocation has
        // already set isOpenGps.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRootView != null) {
                    LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                    if (loginInfo != null) {
                        // The balance is stored as a string and parsed here for the checks. The
                        // original string, not the parsed number, is what goes into the code.
                        final double balance = Double.valueOf(loginInfo.getBalance());
                        double deposit = loginInfo.getDeposit();
                        if (deposit <= 0)
                            mRootView.showNoDeposit();
                        else mRootView.showDeposited();

                        // When GPS is on but no fix has been reported yet, the current wall-clock
                        // time is used as the fix time.
                        if (isOpenGps && gpsTime <= 0) {
                            gpsTime = System.currentTimeMillis();
                        }

                        // Status 203 is checked before anything else. It shows the
                        // balance-low-to-examine view, the deposited state and the balance, with
                        // no code.
                        if (loginInfo.getDepositStatus() == 203) {
                            mRootView.showBalanceLowToExamine();
                            mRootView.showDeposited();
                            mRootView.showBalanceAndNoQr(balance);
                        } else if (balance < 0 || deposit <= 0 || gpsTime <= 0 || isAirModeOn(mActivity) || !NetUtils.isConnected(mActivity)) {
                            if (loginInfo.getDepositStatus() == 203) {
                                mRootView.showBalanceLowToExamine();
                                mRootView.showDeposited();
                                mRootView.showBalanceAndNoQr(balance);
                            } else {
                                mRootView.showBalanceLow();
                            }
                            // A zero balance counts as needing a recharge here, even though zero
                            // alone does not block the code above. For example, balance 0 with no
                            // network shows the recharge prompt.
                            if (balance <= 0) {
                                mRootView.showRechargeAndNoQr();
                            } else {
                                mRootView.showBalanceAndNoQr(balance);
                            }
                        } else {
                            if (gpsTime <= 0) {
                                Toast.makeText(mApplication, "请开启GPS!", Toast.LENGTH_SHORT).show();
                            } else {
                                String qrBalance = loginInfo.getBalance();
                                String gpsTimeStr = DateUitls.getTimeGps(gpsTime);
                                // The key record and the signing key are read separately. Only the
                                // record is null-checked, and its key version goes into the code.
                                PriSecretResponse priSecret = UserDataManager.getUserPriSecrit(mActivity);
                                String signKey = UserDataManager.getPriSecrit(mActivity);
                                if (priSecret == null) {
                                    mRootView.showMessage("获取个人信息失败！");
                                    return;
                                }
                                String result;
                                try {
                                    // The arguments, in order, are the balance string, the mobile
                                    // number, the formatted fix time, the key version and the
                                    // signing key.
                                    result = QrUtil.getQRCodeStr(qrBalance, loginInfo.getMobile(), gpsTimeStr, priSecret.getKeyVersion(), signKey);
                                } catch (IllegalStateException e) {
                                    // The stored key can't sign, so no code is shown.
                                    mRootView.showMessage("获取个人信息失败！");
                                    return;
                                }
                                Log.i(TAG, "result generated");
                                mRootView.setQRCode(result);
                                mRootView.showQRView();
                                // Clearing the fix time means the next getQRCode needs a new fix,
                                // or takes the clock time again while GPS is on.
                                gpsTime = 0;
                                // If a countdown is already running this call does nothing, so a
                                // repeated code does not restart the count.
                                startTimer();
                            }
                        }
                    }
                }
            }
        }, 100);
    }

    /**
     * Sets the timer label to "60" and the amount button to the stored balance string; with no
     * view or no login info it does nothing.
     */
    public void initData() {
        if (mRootView != null) {
            LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
            if (loginInfo != null) {
                //二维码刷新
                mRootView.setTvTimer("60");
                //余额
                mRootView.setBtnAmount(loginInfo.getBalance());

            }
        }
    }


    public void showDeposit() {
    }

    public void startTimer() {
        // The null check turns the call into a no-op while a countdown is running.
        if (timerVerifyCode == null) {
            verifyCodeTime = 120;
            timerVerifyCode = new Timer();
            taskVerifyCode = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    // The value is read before it is decremented, so the messages carry 120, 119,
                    // and so on. With a 10 ms first delay and then one run every 1000 ms, zero
                    // arrives about 120 s after the start.
                    message.arg1 = verifyCodeTime--;
                    handlerValidate.sendMessage(message);
                }
            };

            timerVerifyCode.schedule(taskVerifyCode, 10, 1000);
        }
    }

    public void stopTimer() {
        // Both references are cleared afterwards so the next startTimer builds a fresh timer
        // starting at 120.
        if (timerVerifyCode != null && taskVerifyCode != null) {
            timerVerifyCode.purge();
            timerVerifyCode.cancel();
            taskVerifyCode.cancel();
            timerVerifyCode = null;
            taskVerifyCode = null;
        }
    }

    private void requestPermission(Activity mActivity) {

        // On API 23 and above this asks for fine location only if it is not yet granted, using
        // request code 0.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0x00000000);
            }
        }
    }

    public void getLocation(Activity mActivity) {
        // lm is kept in a field so onDestroy can unregister the listener later.
        lm = (LocationManager) mApplication.getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(mApplication, "请开启GPS!", Toast.LENGTH_SHORT).show();
            isOpenGps = false;
        } else if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            UiUtils.makeText(mActivity, "请开启GPS!");
            isOpenGps = false;
        } else {
            isOpenGps = true;
            // Registers for GPS updates with a minimum interval of 1000 ms and a minimum distance
            // of 100000 m.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 100000, locationListener);
        }
    }

    public static boolean isAirModeOn(Context context) {
        // Reads the system airplane-mode setting; a missing value reads as 0, which is off.
        int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        return mode == 1;
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Status changes are only written to the log.
            switch (status) {
                case LocationProvider.AVAILABLE:// GPS状态为可见时
                    Log.i(TAG, "当前GPS状态为可见状态");
                    break;
                case LocationProvider.OUT_OF_SERVICE:// GPS状态为服务区外时
                    Log.i(TAG, "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:// GPS状态为暂停服务状态
                    Log.i(TAG, "当前GPS状态为暂停服务状态");
                    break;
            }
        }

        // 监视地理位置变化
        @Override
        public void onLocationChanged(Location location) {
            Log.i(TAG, "时间：" + location.getTime());
            Log.i(TAG, "经度：" + location.getLongitude());
            Log.i(TAG, "纬度：" + location.getLatitude());
            Log.i(TAG, "海拔：" + location.getAltitude());
            // Only the fix time is kept; the coordinates and altitude go to the log and are then
            // dropped.
            gpsTime = location.getTime();
        }
    };

}
