/*
 * Declares view and model contracts with no members beyond the base interfaces.
 */
package com.oblaria.card.mvp.contract.home;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CloudCardContract {
    interface View extends IView {

    }

    interface Model extends IModel {
     }
}
