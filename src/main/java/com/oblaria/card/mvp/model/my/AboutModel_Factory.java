/*
 * Creates AboutModel objects for dependency injection. get() reads the repository manager, Gson
 * and Application from their providers, passes them to the AboutModel constructor in that order,
 * then runs the members injector on the new object and returns it. The static create() only
 * forwards its four arguments to the constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
    private final MembersInjector<AboutModel> aboutModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AboutModel_Factory(
            MembersInjector<AboutModel> aboutModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These asserts run only when the JVM has assertions enabled; with them off, a null
        // argument is stored as is and shows up later as a NullPointerException inside get().
        assert aboutModelMembersInjector != null;
        this.aboutModelMembersInjector = aboutModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutModel get() {
        // No instance is cached in this class: every get() call asks each provider again and
        // builds a new AboutModel.
        return MembersInjectors.injectMembers(
                aboutModelMembersInjector,
                new AboutModel(
                        repositoryManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<AboutModel> create(
            MembersInjector<AboutModel> aboutModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AboutModel_Factory(
                aboutModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
