/*
 * Declares empty view and model contracts that inherit everything from IView and IModel.
 */
package com.oblaria.card.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CrashBackDepositContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
