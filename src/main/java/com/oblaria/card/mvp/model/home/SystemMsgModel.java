/*
 * Requests one page of system messages through the Retrofit Api service from mRepositoryManager
 * and returns its Observable unchanged. onDestroy releases the injected Gson and Application after
 * the base teardown.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.app.BusApp;
import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.api.Api;
import com.oblaria.card.mvp.model.api.busrequest.BasePageRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.util.RequestEntityUtil;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemMsgModel extends BaseModel implements SystemMsgContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SystemMsgModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MsgPageResponse>> getSystemMessage(int page, int pageSize) {
        BasePageRequest basePageRequest = new BasePageRequest();
        // Requires a logged-in user. If getLoginInfo returns null, this line throws
        // NullPointerException.
        basePageRequest.setToken(BusApp.getInstance().getLoginInfo().getToken());
        basePageRequest.setUserID(BusApp.getInstance().getLoginInfo().getUserID());
        basePageRequest.setPageSize(pageSize);
        // Page number and page size are copied without a range check, so 0 or negative values
        // reach the server as given. For example, page 2 with pageSize 10 is sent as pageNo 2 and
        // pageSize 10.
        basePageRequest.setPageNo(page);
        // Set last so getSign receives the request with the token, the user ID and both paging
        // fields already filled.
        basePageRequest.setSign(RequestEntityUtil.getSign(basePageRequest));
        Observable<BaseResponse<MsgPageResponse>> data = mRepositoryManager.obtainRetrofitService(Api.class).getSystemMessage(basePageRequest);
        return data;
    }
}
