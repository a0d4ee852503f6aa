package com.jess.arms.base;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;

/**
 * The app's Application; the subclass creates the AppComponent in onCreate.
 */
public class BaseApplication extends Application {
    private static BaseApplication mApplication;
    protected AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
    }

    public static BaseApplication getInstance() {
        return mApplication;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
