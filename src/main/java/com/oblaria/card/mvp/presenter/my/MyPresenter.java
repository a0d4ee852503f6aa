/*
 * Drives the user profile screen. initData pushes the cached user's nickname and photo name to the
 * view. doCheckVersion asks the model whether an upgrade exists and keeps the response in
 * versionInfo. downloadFile(Activity) then uses that stored response to fetch the package with
 * xUtils and hand it to the system installer. The download callbacks report progress to the view
 * as an integer percentage computed with div, and close the progress display on success, error,
 * cancel and finish. Until a check has reported an upgrade, downloadFile(Activity) only shows a
 * toast.
 */
package com.oblaria.card.mvp.presenter.my;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.my.MyContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.oblaria.card.util.FileUtils;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set only when a version check reports an upgrade, and read by downloadFile(Activity) for the
     * package path and file name. It is never cleared, so a later check that finds no upgrade
     * leaves the earlier value in place.
     */
    private VersionInfoResponse versionInfo;

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initData() {
        // Does nothing when no login info is cached, so the view keeps its defaults.
        LoginResponse userInfo = BusApp.getInstance().getLoginInfo();
        if (userInfo != null) {
            String nickname = userInfo.getNickName();
            String headImg = userInfo.getPhotoName();
            if (mRootView != null) {
                mRootView.initData(nickname, headImg);
            }
        }
    }

    /*判断是否需要更新*/
    public void doCheckVersion(String versionName, boolean isTip) {
        // Called without a null check, so the view must still be attached when the check starts.
        mRootView.showLoading();
        mModel.checkVersion(versionName)
                .compose(compose())
                .subscribe(new HttpObserver<VersionInfoResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(VersionInfoResponse data) {
                        // A null response is ignored without a message, and loading is still
                        // hidden in onComplete.
                        if (mRootView != null && data != null) {
                            if (data.isAbleToUpgrade()) {//是否有版本更新
                                versionInfo = data;
                                //显示更新对话框
                                mRootView.showVersionUpdate(data.getVersionName());
                            } else {
                                // When isTip is false, a check that finds no upgrade shows
                                // nothing; when it is true, the user is told the app is current.
                                if (isTip) {
                                    UiUtils.makeText(mApplication, "已经是最新版本，无需更新！");
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    public void downloadFile(String url) {

    }

    public void downloadFile(Activity mActivity) {
        if(versionInfo == null){
            UiUtils.makeText(mApplication, "没有更新信息");
        }else {
            // The download address is the configured base URL joined with the relative app path
            // from the check response.
            String url = GlobalConfiguration.url("https://203.0.113.10/bustour/")+versionInfo.getAppUrl();
            String fileName = versionInfo.getVersionName();
            // When the response has no version name, a fixed file name is used. Otherwise the
            // version name gets an .apk suffix.
            if (TextUtils.isEmpty(fileName)) {
                fileName = "0.1.2.170927_beta.apk";
            } else {
                fileName += ".apk";
            }
            downloadFile(url, fileName, mActivity);
        }

    }

    /*
     * 会调用到UI，界面做对应处理
     */
    private void downloadFile(String url, String fileName, final Activity mActivity) {
        // Without external storage the user gets a toast and nothing is downloaded. An empty url
        // returns without any message.
        if (!FileUtils.hasSdcard()) {
            Log.i("downUpgradeFile ", " no sdcard ! ");
            UiUtils.makeText(mApplication, "没有存储卡！");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Log.i(TAG, "url:" + url);
        final String fileSaveAbsolutePath = FileUtils.getSDCardPath()
                + "/download/";
        String fileAbsolutePath = fileSaveAbsolutePath
                + fileName + ".apk";
        try {
            //使用xutils下载文件
            RequestParams requestParams = new RequestParams(url);
            // With auto-rename off, xUtils writes to the exact path given, and auto-resume lets it
            // continue a partial file already at that path.
            requestParams.setAutoRename(false);
            requestParams.setAutoResume(true);
            //https的证书处理
            requestParams.setSslSocketFactory(ClientModule.getSSLSocketFactory());//设置ss证书
            requestParams.setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
            requestParams.setConnectTimeout(30000);
            requestParams.setSaveFilePath(fileAbsolutePath);

            x.http().get(requestParams, new Callback.ProgressCallback<File>() {

                @Override
                public void onWaiting() {
                    Log.i(TAG, "onWaiting");
                }

                @Override
                public void onStarted() {
                    Log.i(TAG, "onStarted");
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    Log.i(TAG, "onLoading total: " + total + "  current:" + current);
                    // total is zero or negative when the size is unknown. Returning early also
                    // avoids a zero divisor, which would make div throw ArithmeticException.
                    if (mRootView == null || total <= 0)
                        return;
                    // For example, current 2,500,000 of total 10,000,000 gives 0.25 and persent
                    // 25. The int cast truncates, so 0.99999 shows as 99.
                    double fen = div(current, total);//需要小数的，所以这里直接按比例计算
                    int persent = (int) (fen * 100);
                    Log.i(TAG, "persent:" + persent);
                    mRootView.showPersent(persent);
                }

                @Override
                public void onSuccess(File result) {
                    Log.i(TAG, "onSuccess");
                    if (mRootView == null)
                        return;
                    // Installs from the file xUtils returns, then closes the progress display;
                    // onFinished closes it again.
                    install(mActivity, result.getAbsolutePath());
                    mRootView.dismissDownloadProgress();
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ex.printStackTrace();
                    Log.i(TAG, "onError");
                    // Both fields are checked because onDestroy nulls mApplication, and this
                    // callback can arrive after the screen is gone.
                    if (mRootView == null || mApplication == null)
                        return;
                    mRootView.dismissDownloadProgress();
                    Toast.makeText(mApplication, "下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    if (mRootView == null || mApplication == null)
                        return;
                    mRootView.dismissDownloadProgress();
                    Log.i(TAG, "onCancelled");
                    Toast.makeText(mApplication, "下载取消", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinished() {
                    Log.i(TAG, "onFinished");
                    if (mRootView == null)
                        return;
                    mRootView.dismissDownloadProgress();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //保留5位小数
    public double div(double v1, double v2) {
        int scale = 5;
        return div(v1, v2, scale);
    }

    /**
     * 两个Double数相除，并保留scale位小数
     *
     * @param v1
     * @param v2
     * @param scale
     * @return
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 0.1 stays exactly 0.1
        // instead of its binary expansion. At scale 5 with HALF_UP, 1 divided by 3 gives 0.33333
        // and 2 divided by 3 gives 0.66667. A v2 of zero throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Formats y divided by z with the pattern ##%, so 1 and 4 give 25%.
     */
    private String myPercent(float y, float z) {
        double baiy = y * 1.0;
        double baiz = z * 1.0;
        double fen = baiy / baiz;
        DecimalFormat df1 = new DecimalFormat("##%");
        return df1.format(fen);
    }

    /**
     * 安装
     *
     * @param context  上下文
     * @param filePath 下载文件的path
     */
    public static void install(Activity context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // From Android 7.0, file URIs cannot be passed to other apps, so a FileProvider content
        // URI with the given authority is used and the installer gets a read grant. Older versions
        // pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, "com.oblaria.card", new File(filePath));
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(new File(filePath));
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // Starting from an Activity means no FLAG_ACTIVITY_NEW_TASK is needed for the installer
        // screen.
        context.startActivity(intent);
    }
}
