/*
 * Supplies OperationGuideModel objects to Dagger. It holds one members injector and three
 * providers. Each get() builds a new model from a repository manager, a Gson and an Application,
 * then runs the members injector on it before returning it. The factory caches nothing, so
 * repeated get() calls yield distinct objects unless the caller adds scoping.
 */
package com.oblaria.card.mvp.model.my;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperationGuideModel_Factory implements Factory<OperationGuideModel> {
  /**
   * Applied after construction, so members it injects are set only once the constructor has
   * already run.
   */
  private final MembersInjector<OperationGuideModel> operationGuideModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperationGuideModel_Factory(
      MembersInjector<OperationGuideModel> operationGuideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts are checked only when Java assertions are enabled. Otherwise a null provider
    // is stored and fails later with a NullPointerException inside get().
    assert operationGuideModelMembersInjector != null;
    this.operationGuideModelMembersInjector = operationGuideModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperationGuideModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // repository manager, Gson, Application.
    return MembersInjectors.injectMembers(
        operationGuideModelMembersInjector,
        new OperationGuideModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that takes the same arguments in the same order as the constructor.
   */
  public static Factory<OperationGuideModel> create(
      MembersInjector<OperationGuideModel> operationGuideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperationGuideModel_Factory(
        operationGuideModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
