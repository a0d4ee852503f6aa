/*
 * Drives the home screen: each public method sends one request through the injected model, and its
 * HttpObserver callback passes results to the view, into the login info shared through BusApp,
 * into UserDataManager or UserBackupManager storage, or onto the EventBus. initData starts with
 * the signing-key sync. getBalanceForTimer repeats the balance query on a background Timer, and
 * onDestroy cancels that timer. doUploadBackup routes a backup event to one of three uploads; two
 * of them first write a JSON file in the cache directory and delete it when the upload stream
 * completes. Many methods and callbacks return early when mModel or mRootView is null.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserBackupManager;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.home.HomeContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.mvp.model.entity.RefreshQrEvent;
import com.oblaria.card.mvp.model.entity.UploadBackupEvent;
import com.oblaria.card.util.EncryptUtil;
import com.oblaria.card.util.FileUtils;
import com.oblaria.card.util.qrcode.Enc3DES;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;

import timber.log.Timber;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Its background thread runs the periodic balance query; getBalanceForTimer replaces it on
     * each call and onDestroy cancels it.
     */
    private Timer timerGetBalance;
    private TimerTask timerTaskGetBalance;
    /**
     * Repeat period of the balance query in milliseconds: 1000*10 = 10000, so one request every 10
     * seconds.
     */
    private int getBalanceTime = 1000*10;

    /**
     * Keeps the injected collaborators; the model and view go to BasePresenter, and the methods
     * below reach them as mModel and mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the scheduled getApiBalance runs, which would otherwise keep
        // firing every 10 seconds after the screen is destroyed.
        if (timerGetBalance != null) {
            timerGetBalance.cancel();
            timerGetBalance = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs only the signing-key sync, doQueryPriSecretKey.
     */
    public void initData(){
        doQueryPriSecretKey();
    }

    /**
     * Fetches riding details and passes at most three of them to the view.
     */
    public void showBybusRecordInfo(){
        if (mModel == null) {
            return;
        }
        mModel.getRidingDetail().compose(compose()).subscribe(new HttpObserver<List<RidingDetail>>(mApplication) {
            @Override
            protected void onHandleSuccess(List<RidingDetail> data) {
                if (mRootView == null) {
                    return;
                }
                List<RidingDetail> ridingDetails = new ArrayList<RidingDetail>();

                // A null or empty response still reaches the view, as an empty list, so
                // showRecordInfo is never given null.
                if (data == null || data.size() == 0){
                    mRootView.showRecordInfo(ridingDetails);
                    return;
                }

                // show at most the first three records
                if (data.size() <=3){
                    ridingDetails.addAll(data);
                } else {
                    // With more than three records only the first three in response order are
                    // kept; with 5 records, indices 0, 1 and 2 are shown.
                    for (int i=0;i<3;i++){
                        ridingDetails.add(data.get(i));
                    }
                }

                mRootView.showRecordInfo(ridingDetails);
            }

            @Override
            protected void onHandleError(int code) {
                super.onHandleError(code);
            }

            @Override
            public void onComplete() {
                if (mRootView == null) {
                    return;
                }
            }
        });
    }


    /**
     * Queries balance and deposit, writes them into the cached login info, stores both, and then
     * posts an event telling listeners to refresh the QR code.
     */
    public void getApiBalance() {
        if (mModel == null) {
            return;
        }

        mModel.queryBalance().compose(compose()).subscribe(new HttpObserver<QueryBalanceResponse>(mApplication) {
                @Override
                protected void onHandleSuccess(QueryBalanceResponse data) {
                    if (mRootView == null || data == null) {
                        return;
                    }

                    // The login info object is shared through BusApp, so updating it in place
                    // changes what other screens read, for example the balance that
                    // RechargeCardPresenter.showPageData shows.
                    LoginResponse loginInfo = BusApp.getInstance().getLoginInfo();
                    if (loginInfo != null) {
                        // The balance arrives as a number and is stored as text, because the login
                        // info keeps it as a String.
                        loginInfo.setBalance(String.valueOf(data.getBalance()));
                        loginInfo.setDeposit(data.getDeposit());
                        loginInfo.setDepositStatus(data.getCode());
                    }
                    // Stored after the in-place update, so the saved copy matches the values just
                    // set.
                    UserDataManager.setUserData(loginInfo, mApplication);
                    UserDataManager.setUserBaseInfo(data, mApplication);

                    // Posted after both writes on every non-null response, so a subscriber that
                    // reads the stored data sees the new balance.
                    EventBus.getDefault().post(new RefreshQrEvent());
                }

                @Override
                protected void onHandleError(int code) {
                    super.onHandleError(code);
                }

                @Override
                public void onComplete() {
                    if (mRootView == null) {
                        return;
                    }
                }
            });
    }

    /**
     * Restarts the periodic balance poll; any previous timer is cancelled first, so two timers
     * never poll at the same time.
     */
    public void getBalanceForTimer(){

        if (timerGetBalance != null) {
            timerGetBalance.cancel();
        }
        timerGetBalance = new Timer();

        timerTaskGetBalance = new TimerTask() {

            @Override

            public void run() {

                // Runs on the Timer's own background thread rather than the main thread.
                getApiBalance();

            }

        };

        // First run after 10 ms, then repeated with a fixed delay of getBalanceTime (10000 ms),
        // measured from when the previous run actually started.
        timerGetBalance.schedule(timerTaskGetBalance, 10, getBalanceTime);
    }

    /**
     * Loads system messages for the banner; a missing or empty result list shows a failure message
     * ("failed to get system messages") instead of an empty banner.
     */
    public void getSystemMsg() {
        if (mModel == null) {
            return;
        }

        mModel.getMessage().compose(compose()).subscribe(new HttpObserver<MsgPageResponse>(mApplication) {
                @Override
                protected void onHandleSuccess(MsgPageResponse data) {
                    if (mRootView == null) {
                        return;
                    }
                    if (data == null || data.getResults() == null || data.getResults().size() == 0) {
                        mRootView.showMessage("获取系统消息失败！");
                        return;
                    }
                    mRootView.showBanner(data.getResults());
                }

                @Override
                protected void onHandleError(int code) {
                    super.onHandleError(code);
                }

                @Override
                public void onComplete() {
                    if (mRootView == null) {
                        return;
                    }
                }
            });
    }

    /**
     * Syncs the signing key: it stops early when the server's key version equals the stored one;
     * otherwise it decodes the new key and stores it.
     */
    public void doQueryPriSecretKey() {
        if (mModel == null) {
            return;
        }

        mModel.queryPriSecretKey().compose(compose()).subscribe(new HttpObserver<PriSecretResponse>(mApplication) {
                @Override
                protected void onHandleSuccess(PriSecretResponse data) {
                    // The comparison needs a stored copy, a response and a non-null incoming
                    // version; on a first run with nothing stored, or with a null version, the key
                    // goes on to be decoded if present.
                    PriSecretResponse originalPriSecret = UserDataManager.getUserPriSecrit(mApplication);
                    if (originalPriSecret != null && data != null) {
                        String originalPriSecretVersion = originalPriSecret.getKeyVersion();
                        String priSecretVersion = data.getKeyVersion();
                        if (priSecretVersion != null && priSecretVersion.equals(originalPriSecretVersion)) {
                            return;
                        }
                    }

                    if (data != null){
                        String priKey = data.getPriKey();
                        if (!TextUtils.isEmpty(priKey)) {
                            try {
                                // Two decoding stages run in order, Enc3DES.decode with a fixed
                                // key and then EncryptUtil.decrypt; setPriSecrit stores the result
                                // of the second stage.
                                String signSrc = EncryptUtil.decrypt(Enc3DES.decode(priKey, "3DES_KEY_PLACEHOLDER_24B"), 1314);
                                UserDataManager.setPriSecrit(signSrc, mApplication);
                                // priSecret is the same object as data, so the response itself is
                                // changed: its key is blanked and createTime zeroed before it is
                                // stored as the version record that the next sync compares
                                // against.
                                PriSecretResponse priSecret = data;
                                priSecret.setPriKey("");
                                priSecret.setCreateTime(0L);
                                UserDataManager.setUserPriSecrit(priSecret, mApplication);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                protected void onHandleError(int code) {
                    super.onHandleError(code);
                }

                @Override
                public void onComplete() {
                    if (mRootView == null) {
                        return;
                    }
                }
            });
    }

    /**
     * Sends the push token to the server through setPigeonToken; the response body is ignored.
     */
    public void doRequestXGToken(String token) {
        if (mModel == null) {
            return;
        }
        Timber.i("doRequestXGToken:"+token);
        mModel.setPigeonToken(token).compose(compose()).subscribe(new HttpObserver<Empty>(mApplication) {
                @Override
                protected void onHandleSuccess(Empty data) {
                }

                @Override
                protected void onHandleError(int code) {
                    super.onHandleError(code);
                }

                @Override
                public void onComplete() {
                    if (mRootView == null) {
                        return;
                    }
                }
            });
    }

    /**
     * Routes a backup request by its trimmed target, "sysAcount", "consume" or "recharge"; any
     * other value does nothing. getRecoverTarget() must not return null, because trim() is called
     * on it.
     */
    public void doUploadBackup(UploadBackupEvent uploadBackupEvent){
        Timber.i("doUploadBackup");
        if (uploadBackupEvent == null){
            return;
        }
        String recoveryTarget = uploadBackupEvent.getRecoverTarget();
        Timber.i("doUploadBackup:"+recoveryTarget);
        if (recoveryTarget.trim().equals("sysAcount")){
            doUploadSysAccount();
        } else if (recoveryTarget.trim().equals("consume")){
            doUploadConsume();
        } else if (recoveryTarget.trim().equals("recharge")){
            doUploadRecharge();
        }
    }

    /**
     * Asks the server to save system account data; unlike the other two targets, no local file is
     * written.
     */
    public void doUploadSysAccount() {
        if (mModel == null) {
            return;
        }
        Timber.i("doUploadSysAccount");
        mModel.syncSysAccount2save().compose(compose()).subscribe(new HttpObserver<Empty>(mApplication) {
                @Override
                protected void onHandleSuccess(Empty data) {
                    Timber.i("doUploadSysAccount success");
                }

                @Override
                protected void onHandleError(int code) {
                    super.onHandleError(code);
                }

                @Override
                public void onComplete() {
                    Timber.i("doUploadSysAccount fail");
                    return;
                }
            });
    }

    /**
     * Writes the consume records to consume.json in the app cache directory, then uploads that
     * file through uploadConsumeBackup.
     */
    public void doUploadConsume(){
        String consumeStr = UserBackupManager.getUserConsumeRecord(mApplication);
        String consumeFilePath = mApplication.getCacheDir().getAbsolutePath() + "/consume.json";
        FileUtils.writeFile(consumeStr,consumeFilePath);
        uploadConsumeBackup(consumeFilePath);
    }

    /**
     * Writes the recharge records to recharge.json in the cache directory, then uploads it through
     * the one-argument uploadBackup.
     */
    public void doUploadRecharge(){
        String rechargeRecordStr = UserBackupManager.getRechargeRecord(mApplication);
        String filePath = mApplication.getCacheDir().getAbsolutePath() + "/recharge.json";
        FileUtils.writeFile(rechargeRecordStr,filePath);
        uploadBackup(filePath);
    }



    /**
     * Downloads recharge records and stores them on a new thread, so the storage write runs off
     * the thread that delivered the response.
     */
    public void doRechargeInfo(){
        mModel.getDepositDetail().compose(compose()).subscribe(new HttpObserver<List<RechargeRecord>>(mApplication) {
            @Override
            protected void onHandleSuccess(List<RechargeRecord> data) {
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        UserBackupManager.setRecharegeRecord(data,mApplication);
                    }
                }.start();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void uploadBackup(String filePath) {
        // Checks FileUtils.hasSdcard first; when it returns false a toast ("no storage card") is
        // shown and no request is made.
        if (!FileUtils.hasSdcard()) {
            Log.i("downUpgradeFile "," no sdcard ! ");
            UiUtils.makeText(mApplication, "没有存储卡！");
            return;
        }

        Timber.i("uploadBackup file :  filePath:" + filePath);

        mModel.syncRecharge2save(filePath).compose(compose()).subscribe(new HttpObserver<Empty>(mApplication) {
            @Override
            protected void onHandleSuccess(Empty data) {
                Timber.i("uploadBackup onHandleSuccess success");
            }


            @Override
            public void onComplete() {
                // Removes the cache JSON written by doUploadRecharge once the upload stream
                // completes.
                new File(filePath).delete();
                Timber.i("uploadBackup onComplete success");
                return;
            }
        });
    }

    /**
     * Same flow as the one-argument uploadBackup, but the file goes through syncConsume2save; it
     * handles consume.json.
     */
    private void uploadConsumeBackup(String filePath) {
        if (!FileUtils.hasSdcard()) {
            Log.i("uploadConsumeBackup "," no sdcard ! ");
            UiUtils.makeText(mApplication, "没有存储卡！");
            return;
        }

        Timber.i("uploadBackup file :  filePath:" + filePath);

        mModel.syncConsume2save(filePath).compose(compose()).subscribe(new HttpObserver<Empty>(mApplication) {
            @Override
            protected void onHandleSuccess(Empty data) {
                Timber.i("uploadBackup onHandleSuccess success");
            }

            @Override
            public void onComplete() {
                new File(filePath).delete();
                Timber.i("uploadBackup onComplete success");
                return;
            }
        });

    }


    /**
     * Uploads a file directly with xUtils instead of through the model, as a multipart POST with
     * the file in the form field "files"; an empty url returns before any request is built.
     */
    private void uploadBackup(String url, String filePath) {
        if (!FileUtils.hasSdcard()) {
            Log.i("downUpgradeFile "," no sdcard ! ");
            UiUtils.makeText(mApplication, "没有存储卡！");
            return;
        }

        if (TextUtils.isEmpty(url)){
            return;
        }

        Timber.i("uploadBackup file : " + url + " filePath:" + filePath);
        List<KeyValue> list = new ArrayList<>();
        try {
            RequestParams requestParams = new RequestParams(url); //上传的接口
            //设置证书
            requestParams.setSslSocketFactory(ClientModule.getSSLSocketFactory());
            //设置主机名验证
            requestParams.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            // Connection timeout of 30*1000 = 30000 ms, that is 30 seconds.
            requestParams.setConnectTimeout(30*1000);
            //使用multipart表单上传文件
            requestParams.setMultipart(true);
            list.add(new KeyValue("files", new File(filePath)));
            MultipartBody multipartBody = new MultipartBody(list, "UTF-8"); //显示的指定UTF-8
            multipartBody.setContentType("multipart/form-data");
            //也可以调用addParam()添加其他表单字段,这里只上传文件
            requestParams.setRequestBody(multipartBody);
            requestParams.setMultipart(true);
            // The post is asynchronous, and each outcome is only logged; nothing is reported to
            // the view.
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Timber.i("uploadBackup success");
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Timber.i("uploadBackup onError");
                    ex.printStackTrace();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    Timber.i("uploadBackup onCancelled");
                }

                @Override
                public void onFinished() {
                    Timber.i("uploadBackup onFinished");
                }
            });


        } catch (Exception e){
            // Errors while building the request are printed, and the method returns without
            // posting.
            e.printStackTrace();
        }
    }
}
