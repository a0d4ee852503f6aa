package com.oblaria.card.mvp.model.common;

import android.app.Application;

import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The success page only shows the page it is handed; no server call.
 */
@ActivityScope
public class OperationSuccessModel extends BaseModel implements OperationSuccessContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OperationSuccessModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
