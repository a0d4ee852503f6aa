/*
 * Builds the request bodies for the home screen's server calls and hands each one to the Retrofit
 * Api service from mRepositoryManager, returning that service's Observable unchanged. Most methods
 * copy the login token and user ID from the BusApp singleton into a request, add any call-specific
 * fields, and set the sign last from the filled request. The account backup builds its body from
 * user info read through UserDataManager instead. The two sync uploads send a local file as a
 * single multipart part.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.app.UserDataManager;
import com.oblaria.card.mvp.contract.home.HomeContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.BackupSysAccount;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busrequest.RidingDetailRequest;
import com.oblaria.card.mvp.model.api.busrequest.XGTokenRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so the
     * destroyed model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<RidingDetail>>> getRidingDetail() {
        RidingDetailRequest ridingDetailRequest = new RidingDetailRequest();
        // Token and user ID both come from the current login info, so a user must be logged in. If
        // getLoginInfo returns null, this line throws NullPointerException.
        ridingDetailRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        ridingDetailRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // The consumer type is fixed at 0 for every call, and callers cannot choose another.
        ridingDetailRequest.setConsumerType(0);
        // The sign is set after every other field so getSign receives the finished request. Any
        // new field belongs above this line.
        ridingDetailRequest.setSign(RequestEntityUtil.getSign(ridingDetailRequest));
        Observable<BaseResponse<List<RidingDetail>>> data = mRepositoryManager.obtainRetrofitService(Api.class).getRidingDetail(ridingDetailRequest);
        return data;
    }

    /**
     * Sends a request that carries only the token, the user ID and the sign.
     */
    @Override
    public Observable<BaseResponse<QueryBalanceResponse>> queryBalance() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<QueryBalanceResponse>> data = mRepositoryManager.obtainRetrofitService(Api.class).queryBalance(emptyRequest);
        return data;
    }

    /**
     * Fetches the message page through the Api's getBannerMessage call, using the same token, user
     * ID and sign request as queryBalance.
     */
    @Override
    public Observable<BaseResponse<MsgPageResponse>> getMessage() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<MsgPageResponse>> data = mRepositoryManager.obtainRetrofitService(Api.class).getBannerMessage(emptyRequest);
        return data;
    }

    /**
     * Sends the same token, user ID and sign request as queryBalance, this time to
     * queryPriSecretKey.
     */
    @Override
    public Observable<BaseResponse<PriSecretResponse>> queryPriSecretKey() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<PriSecretResponse>> data = mRepositoryManager.obtainRetrofitService(Api.class).queryPriSecretKey(emptyRequest);
        return data;
    }

    @Override
    public Observable<BaseResponse<Empty>> setPigeonToken(String xgToken) {
        XGTokenRequest xgTokenRequest = new XGTokenRequest();
        xgTokenRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        xgTokenRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        // Two different tokens travel in this request: the login token in the token field and the
        // caller's xgToken in the pigeon token field. Both are set before the sign.
        xgTokenRequest.setPigeonToken(xgToken);
        xgTokenRequest.setSign(RequestEntityUtil.getSign(xgTokenRequest));
        Observable<BaseResponse<Empty>> data = mRepositoryManager.obtainRetrofitService(Api.class).setPigeonToken(xgTokenRequest);
        return data;
    }

    @Override
    public Observable<BaseResponse<Empty>> syncSysAccount2save() {
        // The body is converted from user info read through UserDataManager, not from the login
        // info. This method sets no token, user ID or sign itself, so the body holds only what
        // userInfoConvertSysAccount fills in.
        QueryBalanceResponse userInfo = UserDataManager.getUserBaseInfo(BusApp.getInstance());
        BackupSysAccount mBackupSysAccount = new BackupSysAccount();
        mBackupSysAccount = mBackupSysAccount.userInfoConvertSysAccount(userInfo);
        Observable<BaseResponse<Empty>> data = mRepositoryManager.obtainRetrofitService(Api.class).syncSysAccount2save(mBackupSysAccount);
        return data;
    }

    /**
     * Fetches the recharge record list using the plain token, user ID and sign request.
     */
    @Override
    public Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail() {
        EmptyRequest emptyRequest = new EmptyRequest();
        emptyRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        emptyRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());

        emptyRequest.setSign(RequestEntityUtil.getSign(emptyRequest));
        Observable<BaseResponse<List<RechargeRecord>>> data = mRepositoryManager.obtainRetrofitService(Api.class).getDepositDetail(emptyRequest);
        return data;
    }

    /**
     * Uploads the local file at the given path. The path is wrapped in a File without a check, so
     * a missing or unreadable file fails only when OkHttp writes the request body.
     */
    @Override
    public Observable<BaseResponse<Empty>> syncRecharge2save(String file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(file));
        // The form field name and the filename are both the literal "files", whatever the real
        // file is called.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", "files", requestFile);
        String descriptionString = "hello";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
        Observable<BaseResponse<Empty>> data = mRepositoryManager.obtainRetrofitService(Api.class).syncRecharge2save(body);
        return data;
    }

    /**
     * Performs the same multipart upload as syncRecharge2save but sends it to the syncConsume2save
     * call.
     */
    @Override
    public Observable<BaseResponse<Empty>> syncConsume2save(String file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(file));
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", "files", requestFile);
        String descriptionString = "hello";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
        Observable<BaseResponse<Empty>> data = mRepositoryManager.obtainRetrofitService(Api.class).syncConsume2save(body);
        return data;
    }
}
