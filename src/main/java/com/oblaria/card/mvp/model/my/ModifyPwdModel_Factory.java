/*
 * Creates ModifyPwdModel objects for dependency injection. get() takes a repository manager, a
 * Gson and an Application from their providers, passes them to the ModifyPwdModel constructor in
 * that order, applies the members injector to the new object and returns it. create() only
 * forwards its arguments to the constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPwdModel_Factory implements Factory<ModifyPwdModel> {
    private final MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ModifyPwdModel_Factory(
            MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Being asserts, these null checks do nothing when assertions are disabled; a null
        // provider then fails only inside get().
        assert modifyPwdModelMembersInjector != null;
        this.modifyPwdModelMembersInjector = modifyPwdModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ModifyPwdModel get() {
        // No instance is cached: each call queries the providers again and returns a new model.
        return MembersInjectors.injectMembers(
                modifyPwdModelMembersInjector,
                new ModifyPwdModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ModifyPwdModel> create(
            MembersInjector<ModifyPwdModel> modifyPwdModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ModifyPwdModel_Factory(
                modifyPwdModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
