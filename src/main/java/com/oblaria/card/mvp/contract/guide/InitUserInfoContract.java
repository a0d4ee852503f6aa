/*
 * Declares empty view and model contracts; neither adds anything to the base IView and IModel
 * interfaces.
 */
package com.oblaria.card.mvp.contract.guide;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InitUserInfoContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
