/*
 * Creates MyModel objects for dependency injection. get() pulls the repository manager, Gson and
 * Application from their providers, passes them to the MyModel constructor in that order, then
 * runs the members injector on the new model and returns it. create() is a static wrapper around
 * the constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
    private final MembersInjector<MyModel> myModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyModel_Factory(
            MembersInjector<MyModel> myModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts are skipped unless assertions are enabled, so a null provider may be
        // accepted here and only fail when get() uses it.
        assert myModelMembersInjector != null;
        this.myModelMembersInjector = myModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyModel get() {
        // Each call yields a new MyModel; this factory holds no instance of its own.
        return MembersInjectors.injectMembers(
                myModelMembersInjector,
                new MyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<MyModel> create(
            MembersInjector<MyModel> myModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MyModel_Factory(
                myModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
