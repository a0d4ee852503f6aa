package com.oblaria.card.mvp.model.common;

import android.app.Application;

import com.oblaria.card.mvp.contract.common.WebContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The web page loads its url itself; no server call.
 */
@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
