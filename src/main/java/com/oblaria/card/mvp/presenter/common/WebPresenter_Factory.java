/*
 * Creates WebPresenter instances for Dagger by combining six providers with a members injector.
 * get() reads each provider, constructs the presenter with those values in the constructor's
 * parameter order, then runs member injection on it and returns it. A new presenter comes out of
 * every call.
 */
package com.oblaria.card.mvp.presenter.common;

import android.app.Application;

import com.oblaria.card.mvp.contract.common.WebContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
    /**
     * Completes each presenter after construction; get() returns the instance this injector
     * processed.
     */
    private final MembersInjector<WebPresenter> webPresenterMembersInjector;

    /**
     * Held unresolved; values are only requested when get() runs, once per created presenter.
     */
    private final Provider<WebContract.Model> modelProvider;

    private final Provider<WebContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public WebPresenter_Factory(
            MembersInjector<WebPresenter> webPresenterMembersInjector,
            Provider<WebContract.Model> modelProvider,
            Provider<WebContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Enforced only when assertions are enabled; otherwise a null is stored and surfaces as a
        // NullPointerException in get().
        assert webPresenterMembersInjector != null;
        this.webPresenterMembersInjector = webPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WebPresenter get() {
        // No caching: each call yields a fresh WebPresenter, and only the providers' own scoping
        // can make the arguments shared.
        return MembersInjectors.injectMembers(
                webPresenterMembersInjector,
                new WebPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static wrapper around the constructor, used to obtain the factory without calling new
     * directly.
     */
    public static Factory<WebPresenter> create(
            MembersInjector<WebPresenter> webPresenterMembersInjector,
            Provider<WebContract.Model> modelProvider,
            Provider<WebContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WebPresenter_Factory(
                webPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
