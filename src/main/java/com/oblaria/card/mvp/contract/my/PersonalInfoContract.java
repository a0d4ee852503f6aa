/*
 * Defines editing of personal info. The view holds the avatar address and nickname, takes a new
 * avatar's address with its local path, and is told when the change succeeds. The model sends two
 * strings to update the photo.
 */
package com.oblaria.card.mvp.contract.my;

import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 个人信息
 */
public interface PersonalInfoContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
        void setAvatar(String url, String imagePath); //头像地址和头像本地保存路径

        void modifySuccess();//修改成功

        String getAvatar();  //获取头像地址

        String getNickname();//获取昵称


    }


    interface Model extends IModel {
        Observable<BaseResponse<String>> updatePhoto(String url, String photoUrl);
    }
}
