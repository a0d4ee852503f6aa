/*
 * Creates ChangePhoneNumber2Model objects for dependency injection. Each get() call pulls a
 * repository manager, a Gson and an Application from the stored providers, in the order the
 * model's constructor takes them, builds a new model, runs the members injector on it and returns
 * that object. create() is a static entry point that only calls the constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneNumber2Model_Factory implements Factory<ChangePhoneNumber2Model> {
    private final MembersInjector<ChangePhoneNumber2Model> changePhoneNumber2ModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChangePhoneNumber2Model_Factory(
            MembersInjector<ChangePhoneNumber2Model> changePhoneNumber2ModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The null checks are Java asserts, so they do nothing unless assertions are enabled; a
        // null provider otherwise fails only when get() calls it.
        assert changePhoneNumber2ModelMembersInjector != null;
        this.changePhoneNumber2ModelMembersInjector = changePhoneNumber2ModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePhoneNumber2Model get() {
        // A new model is made on each call; nothing here keeps or reuses an earlier instance.
        return MembersInjectors.injectMembers(
                changePhoneNumber2ModelMembersInjector,
                new ChangePhoneNumber2Model(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ChangePhoneNumber2Model> create(
            MembersInjector<ChangePhoneNumber2Model> changePhoneNumber2ModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ChangePhoneNumber2Model_Factory(
                changePhoneNumber2ModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
