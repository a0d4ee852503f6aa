/*
 * Declares view and model contracts that add no methods to IView and IModel.
 */
package com.oblaria.card.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddBusCardResultContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
