/*
 * Supplies SystemMsgDetailModel instances for Dagger. It calls the three-argument constructor with
 * a repository manager, a Gson and an Application taken from the stored providers, then passes the
 * new object through the members injector.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemMsgDetailModel_Factory implements Factory<SystemMsgDetailModel> {
  private final MembersInjector<SystemMsgDetailModel> systemMsgDetailModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SystemMsgDetailModel_Factory(
      MembersInjector<SystemMsgDetailModel> systemMsgDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null checks that run only when assertions are enabled at run time. If they are disabled, a
    // null provider is stored and fails later, when get calls it.
    assert systemMsgDetailModelMembersInjector != null;
    this.systemMsgDetailModelMembersInjector = systemMsgDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemMsgDetailModel get() {
    // The providers are queried on every call, so each call builds a separate model. The model
    // then goes through the members injector before it is returned.
    return MembersInjectors.injectMembers(
        systemMsgDetailModelMembersInjector,
        new SystemMsgDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments unchanged to the constructor.
   */
  public static Factory<SystemMsgDetailModel> create(
      MembersInjector<SystemMsgDetailModel> systemMsgDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SystemMsgDetailModel_Factory(
        systemMsgDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
