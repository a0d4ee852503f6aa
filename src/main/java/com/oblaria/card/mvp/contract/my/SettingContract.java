/*
 * Declares a settings contract whose only view action opens the login page; the model role adds
 * nothing.
 */
package com.oblaria.card.mvp.contract.my;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 设置
 */
public interface SettingContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
        void showLoginPage();//展示登录页面
    }


    interface Model extends IModel {

    }
}
