/*
 * Builds InitUserInfoModel objects for Dagger. get() takes a repository manager, a Gson and the
 * Application from the stored providers and passes them to the model's constructor. It then runs
 * the members injector on the new object and returns it.
 */
package com.oblaria.card.mvp.model.guide;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InitUserInfoModel_Factory implements Factory<InitUserInfoModel> {
  /**
   * Runs only after the constructor returns, so injected fields or methods on the model are filled
   * last.
   */
  private final MembersInjector<InitUserInfoModel> initUserInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InitUserInfoModel_Factory(
      MembersInjector<InitUserInfoModel> initUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are Java assert statements, so they only run when assertions are enabled.
    // Otherwise a null provider is stored and fails inside get().
    assert initUserInfoModelMembersInjector != null;
    this.initUserInfoModelMembersInjector = initUserInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new model and calls each provider once, in argument order: repository
   * manager, Gson, then Application.
   */
  @Override
  public InitUserInfoModel get() {
    return MembersInjectors.injectMembers(
        initUserInfoModelMembersInjector,
        new InitUserInfoModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor that returns the factory under its Factory interface.
   */
  public static Factory<InitUserInfoModel> create(
      MembersInjector<InitUserInfoModel> initUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InitUserInfoModel_Factory(
        initUserInfoModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
