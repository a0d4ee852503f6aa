/*
 * Creates OperationGuideModel instances for dependency injection. Each get() resolves the
 * repository manager, Gson and Application providers in that order, hands the results to the
 * model's constructor, and then applies the members injector to the new object. The injector and
 * providers are fixed when the factory is built. Since get() keeps no reference to what it
 * returns, each call gives a new model.
 */
package com.oblaria.card.mvp.model.bycar;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperationGuideModel_Factory implements Factory<OperationGuideModel> {
  private final MembersInjector<OperationGuideModel> operationGuideModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperationGuideModel_Factory(
      MembersInjector<OperationGuideModel> operationGuideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard against null only when assertions are enabled at runtime. Without that,
    // a null is accepted here and fails when get() uses it.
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
    // Member injection is applied after construction, so the model's constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        operationGuideModelMembersInjector,
        new OperationGuideModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Convenience creator that returns a new factory over the given injector and providers without
   * extra validation.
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
