/*
 * Supplies OperationFailPresenter objects to Dagger. Each get() asks all six providers for their
 * current values, constructs the presenter with them, and passes the result through the members
 * injector before returning it. The factory itself keeps no state besides the injector and
 * providers it was given.
 */
package com.oblaria.card.mvp.presenter.common;

import android.app.Application;

import com.oblaria.card.mvp.contract.common.OperationFailContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperationFailPresenter_Factory
        implements Factory<OperationFailPresenter> {
    /**
     * Runs over every presenter that get() creates, after construction and before it is returned.
     */
    private final MembersInjector<OperationFailPresenter>
            operationFailPresenterMembersInjector;

    /**
     * Sources for the presenter's constructor arguments, read lazily in get() rather than at
     * factory construction.
     */
    private final Provider<OperationFailContract.Model> modelProvider;

    private final Provider<OperationFailContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OperationFailPresenter_Factory(
            MembersInjector<OperationFailPresenter> operationFailPresenterMembersInjector,
            Provider<OperationFailContract.Model> modelProvider,
            Provider<OperationFailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Null checks happen only when assertions are enabled; in a normal Android build a null
        // provider goes unnoticed until get() calls it.
        assert operationFailPresenterMembersInjector != null;
        this.operationFailPresenterMembersInjector =
                operationFailPresenterMembersInjector;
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
    public OperationFailPresenter get() {
        // A new presenter is constructed on every call; nothing is cached here, so any reuse comes
        // from the caller's scoping.
        return MembersInjectors.injectMembers(
                operationFailPresenterMembersInjector,
                new OperationFailPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static alternative to the constructor, forwarding all seven arguments unchanged.
     */
    public static Factory<OperationFailPresenter> create(
            MembersInjector<OperationFailPresenter> operationFailPresenterMembersInjector,
            Provider<OperationFailContract.Model> modelProvider,
            Provider<OperationFailContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OperationFailPresenter_Factory(
                operationFailPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
