/*
 * Declares empty view and model contracts that add nothing beyond IView and IModel.
 */
package com.oblaria.card.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OperationFailContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
