/*
 * Supplies SystemMsgModel instances for Dagger. Each get call reads the repository manager, Gson
 * and Application providers, builds a new SystemMsgModel from their values, and runs the members
 * injector on it before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemMsgModel_Factory implements Factory<SystemMsgModel> {
  private final MembersInjector<SystemMsgModel> systemMsgModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SystemMsgModel_Factory(
      MembersInjector<SystemMsgModel> systemMsgModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert checks for null only when assertions are enabled at run time. Otherwise a null
    // provider is kept and fails later, inside get.
    assert systemMsgModelMembersInjector != null;
    this.systemMsgModelMembersInjector = systemMsgModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemMsgModel get() {
    // Builds a new model on every call instead of reusing one, then lets the members injector
    // complete it.
    return MembersInjectors.injectMembers(
        systemMsgModelMembersInjector,
        new SystemMsgModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static helper with the same effect as the constructor called with these four arguments.
   */
  public static Factory<SystemMsgModel> create(
      MembersInjector<SystemMsgModel> systemMsgModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SystemMsgModel_Factory(
        systemMsgModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
