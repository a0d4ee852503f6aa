package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The avatars are built in; no server call.
 */
@ActivityScope
public class ChooseAvatarModel extends BaseModel implements ChooseAvatarContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChooseAvatarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
