/*
 * Creates PersonalInfoModel objects on demand. It keeps a members injector plus providers for the
 * repository manager, Gson and Application. get() pulls one value from each provider, passes them
 * to the PersonalInfoModel constructor, and then applies the members injector to the result. No
 * instance is kept between calls, so each get() returns a new model.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final MembersInjector<PersonalInfoModel> personalInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PersonalInfoModel_Factory(
      MembersInjector<PersonalInfoModel> personalInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // With assertions disabled these null checks are skipped. A null provider then surfaces only
    // when get() dereferences it.
    assert personalInfoModelMembersInjector != null;
    this.personalInfoModelMembersInjector = personalInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalInfoModel get() {
    // Construction happens first and member injection second, so the constructor never sees
    // injected members.
    return MembersInjectors.injectMembers(
        personalInfoModelMembersInjector,
        new PersonalInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly with the same four arguments.
   */
  public static Factory<PersonalInfoModel> create(
      MembersInjector<PersonalInfoModel> personalInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PersonalInfoModel_Factory(
        personalInfoModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
