/*
 * Creates ChooseAvatarModel objects for dependency injection. get() asks the repository manager,
 * Gson and Application providers for values, passes them to the ChooseAvatarModel constructor in
 * that order, runs the stored members injector on the result and returns it. create() is a static
 * shortcut that forwards all four arguments to the constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseAvatarModel_Factory implements Factory<ChooseAvatarModel> {
    private final MembersInjector<ChooseAvatarModel> chooseAvatarModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChooseAvatarModel_Factory(
            MembersInjector<ChooseAvatarModel> chooseAvatarModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // These checks are asserts, active only when the JVM runs with assertions on; otherwise a
        // null provider is accepted here and fails later when get() calls it.
        assert chooseAvatarModelMembersInjector != null;
        this.chooseAvatarModelMembersInjector = chooseAvatarModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChooseAvatarModel get() {
        // Every call builds a new ChooseAvatarModel; this class keeps no instance between calls.
        return MembersInjectors.injectMembers(
                chooseAvatarModelMembersInjector,
                new ChooseAvatarModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ChooseAvatarModel> create(
            MembersInjector<ChooseAvatarModel> chooseAvatarModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ChooseAvatarModel_Factory(
                chooseAvatarModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
