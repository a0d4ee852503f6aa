/*
 * Hands out ForgetPwdModel instances. It stores a members injector and three providers. On each
 * get() it constructs a ForgetPwdModel from the current repository manager, Gson and Application
 * values, then lets the members injector act on it before returning. Nothing is cached, so a fresh
 * model comes back on every call.
 */
package com.oblaria.card.mvp.model.user;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final MembersInjector<ForgetPwdModel> forgetPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPwdModel_Factory(
      MembersInjector<ForgetPwdModel> forgetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard against null only when assertions are on. Otherwise a null provider
    // leads to a NullPointerException once get() uses it.
    assert forgetPwdModelMembersInjector != null;
    this.forgetPwdModelMembersInjector = forgetPwdModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // Provider values are fetched left to right at each call, and member injection follows
    // construction.
    return MembersInjectors.injectMembers(
        forgetPwdModelMembersInjector,
        new ForgetPwdModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor's parameter list.
   */
  public static Factory<ForgetPwdModel> create(
      MembersInjector<ForgetPwdModel> forgetPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPwdModel_Factory(
        forgetPwdModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
