/*
 * Lets Dagger create OperationSuccessPresenter instances. The constructor stores a members
 * injector and six providers, and get() turns them into a presenter by reading each provider once,
 * calling the presenter's constructor, and then injecting members into the result. create only
 * wraps the constructor, so the two ways of obtaining a factory behave the same.
 */
package com.oblaria.card.mvp.presenter.common;

import android.app.Application;

import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationSuccessPresenter_Factory
        implements Factory<OperationSuccessPresenter> {
    /**
     * Injects fields or methods into each presenter once its constructor has finished, then hands
     * the same instance back.
     */
    private final MembersInjector<OperationSuccessPresenter>
            operationSuccessPresenterMembersInjector;

    /**
     * Each provider feeds one constructor parameter; get() reads all six again every time it runs.
     */
    private final Provider<OperationSuccessContract.Model> modelProvider;

    private final Provider<OperationSuccessContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OperationSuccessPresenter_Factory(
            MembersInjector<OperationSuccessPresenter> operationSuccessPresenterMembersInjector,
            Provider<OperationSuccessContract.Model> modelProvider,
            Provider<OperationSuccessContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Assert-based checks are skipped unless assertions are enabled, in which case a null
        // argument throws AssertionError right here.
        assert operationSuccessPresenterMembersInjector != null;
        this.operationSuccessPresenterMembersInjector =
                operationSuccessPresenterMembersInjector;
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
    public OperationSuccessPresenter get() {
        // Construction and member injection happen in that order, so the members injector always
        // receives a presenter whose constructor has already run.
        return MembersInjectors.injectMembers(
                operationSuccessPresenterMembersInjector,
                new OperationSuccessPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Convenience factory method with the same parameters and checks as the constructor.
     */
    public static Factory<OperationSuccessPresenter> create(
            MembersInjector<OperationSuccessPresenter> operationSuccessPresenterMembersInjector,
            Provider<OperationSuccessContract.Model> modelProvider,
            Provider<OperationSuccessContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OperationSuccessPresenter_Factory(
                operationSuccessPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
