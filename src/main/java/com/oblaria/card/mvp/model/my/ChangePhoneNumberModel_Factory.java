/*
 * Creates ChangePhoneNumberModel objects for dependency injection. The constructor stores a
 * members injector and three providers; get() calls the providers for the repository manager, Gson
 * and Application, hands the results to the ChangePhoneNumberModel constructor in that order, then
 * passes the new model through the members injector before returning it. create() just wraps the
 * constructor.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneNumberModel_Factory implements Factory<ChangePhoneNumberModel> {
    private final MembersInjector<ChangePhoneNumberModel> changePhoneNumberModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ChangePhoneNumberModel_Factory(
            MembersInjector<ChangePhoneNumberModel> changePhoneNumberModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // Java asserts are skipped unless the runtime enables them, so a null argument may be
        // stored here and only fail once get() dereferences it.
        assert changePhoneNumberModelMembersInjector != null;
        this.changePhoneNumberModelMembersInjector = changePhoneNumberModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangePhoneNumberModel get() {
        // Each call yields a separate instance, built from fresh provider results, with no caching
        // in this class.
        return MembersInjectors.injectMembers(
                changePhoneNumberModelMembersInjector,
                new ChangePhoneNumberModel(
                        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    public static Factory<ChangePhoneNumberModel> create(
            MembersInjector<ChangePhoneNumberModel> changePhoneNumberModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ChangePhoneNumberModel_Factory(
                changePhoneNumberModelMembersInjector,
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
