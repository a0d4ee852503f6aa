/*
 * Declares bare view and model contracts; all their behaviour comes from IView and IModel.
 */
package com.oblaria.card.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WebContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
