package com.jess.arms.mvp;

import android.content.Intent;

/**
 * What every screen of an MVP set offers its presenter.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
