/*
 * Declares the login and QR-code operations as RxJava Observables on the Model side, and a single
 * callback on the View side for showing the fetched code.
 */
package com.oblaria.card.mvp.contract;

import com.oblaria.card.mvp.model.api.BaseEntity;
import com.oblaria.card.mvp.model.entity.BaseRequest;
import com.oblaria.card.mvp.model.entity.User;
import com.oblaria.card.mvp.model.entity.UserInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UserContract {
    interface Model extends IModel{
        Observable<BaseEntity<UserInfo>> login(User user);
        Observable<BaseEntity<String>> getQRCode(BaseRequest userId);
    }

    interface View extends IView {
        void setQRCode(String code);
    }
}
