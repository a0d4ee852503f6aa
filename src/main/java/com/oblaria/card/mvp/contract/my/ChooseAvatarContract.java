/*
 * Declares an avatar-choosing contract whose view and model roles add nothing beyond the base MVP
 * interfaces.
 */
package com.oblaria.card.mvp.contract.my;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe:选择头像
 */
public interface ChooseAvatarContract {
    //对于经常使用的关于View的Contract如果没有ui可以不写
    interface View extends IView {
    }


    interface Model extends IModel {

    }
}
