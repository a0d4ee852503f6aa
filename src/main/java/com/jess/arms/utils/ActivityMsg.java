package com.jess.arms.utils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.integration.AppManager;

public class ActivityMsg {

    public static AppManager getAppManager() {
        return BaseApplication.getInstance().getAppComponent().appManager();
    }
}
