/*
 * Defines the "my" screen contract. The model checks the server version and takes the current
 * version as either an int or a string. The view shows the user's phone number and nickname, an
 * update prompt, and a download progress figure it can dismiss.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 我的
 */
public interface MyContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {

        void showVersionUpdate(String actualVersionNumber);

        void initData(String phoneNumber, String nickname);

        void showPersent(int pers);

        void dismissDownloadProgress();


    }


    interface Model extends IModel {
        Observable<BaseResponse<VersionInfoResponse>> checkVersion(int currentVersion);

        Observable<BaseResponse<VersionInfoResponse>> checkVersion(String currentVersion);
    }
}
