/*
 * Pairs a view contract and a model contract, neither of which adds any method to its base
 * interface.
 */
package com.oblaria.card.mvp.contract.common;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OperationSuccessContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
