/*
 * Defines password changing. The view supplies the old, new and confirmation passwords and is told
 * on success. The model sends only the old and new passwords.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 修改密码
 */
public interface ModifyPwdContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
        String getOldPwd();

        String getNewPwd();

        String getConfirmPwd();

        void modifyPwdSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> changePwd(String oldPwd, String newPwd);
    }
}
