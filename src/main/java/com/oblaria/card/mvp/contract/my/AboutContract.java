/*
 * Declares the MVP contract for the about screen: the view role adds nothing to the base
 * interface, and the model fetches version information from the server as an Observable.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 关于
 */
public interface AboutContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionInfoResponse>> checkVersion(int currentVersion);
    }
}
