package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The card page's contract declares no calls.
 */
@ActivityScope
public class CloudCardModel extends BaseModel implements CloudCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CloudCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
}
