/*
 * Declares the splash screen contracts: the model fetches user detail as an RxJava Observable
 * wrapping login data, and the view can switch to a cached display.
 */
package com.oblaria.card.mvp.contract.guide;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SplashContract {
    interface View extends IView {

        void showCacheView();

    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginResponse>> getUserDetail();

     }
}
