package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The records are loaded by BillByBusRecordFragment's own model.
 */
@ActivityScope
public class BybusRecordModel extends BaseModel implements BybusRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BybusRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
