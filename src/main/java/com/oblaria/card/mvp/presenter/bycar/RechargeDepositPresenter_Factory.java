/*
 * Builds RechargeDepositPresenter instances for Dagger. get() takes a fresh value from each of the
 * six providers, passes them to the presenter's constructor in declaration order, then runs the
 * members injector on the new object before returning it. The providers are fixed when the factory
 * is built, and create is a static shorthand for the constructor.
 */
package com.oblaria.card.mvp.presenter.bycar;

import android.app.Application;

import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargeDepositPresenter_Factory
        implements Factory<RechargeDepositPresenter> {
    /**
     * Applied to each new presenter after its constructor returns, so member injection sees fully
     * constructed state.
     */
    private final MembersInjector<RechargeDepositPresenter>
            rechargeDepositPresenterMembersInjector;

    /**
     * One provider per constructor argument; the order in get() must match the constructor's
     * parameter order of model, view, error handler, application, image loader and app manager.
     */
    private final Provider<RechargeDepositContract.Model> modelProvider;

    private final Provider<RechargeDepositContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public RechargeDepositPresenter_Factory(
            MembersInjector<RechargeDepositPresenter> rechargeDepositPresenterMembersInjector,
            Provider<RechargeDepositContract.Model> modelProvider,
            Provider<RechargeDepositContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider
        // fails only later, as a NullPointerException inside get().
        assert rechargeDepositPresenterMembersInjector != null;
        this.rechargeDepositPresenterMembersInjector =
                rechargeDepositPresenterMembersInjector;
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
    public RechargeDepositPresenter get() {
        // Providers are asked again on every call, so whether two presenters share a model or view
        // depends on how those providers are scoped, not on this factory.
        return MembersInjectors.injectMembers(
                rechargeDepositPresenterMembersInjector,
                new RechargeDepositPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor; it adds no checks or caching of its own.
     */
    public static Factory<RechargeDepositPresenter> create(
            MembersInjector<RechargeDepositPresenter> rechargeDepositPresenterMembersInjector,
            Provider<RechargeDepositContract.Model> modelProvider,
            Provider<RechargeDepositContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RechargeDepositPresenter_Factory(
                rechargeDepositPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
