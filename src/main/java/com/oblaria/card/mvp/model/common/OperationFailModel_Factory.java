package com.oblaria.card.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperationFailModel_Factory implements Factory<OperationFailModel> {
  private final MembersInjector<OperationFailModel> operationFailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperationFailModel_Factory(
      MembersInjector<OperationFailModel> operationFailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert operationFailModelMembersInjector != null;
    this.operationFailModelMembersInjector = operationFailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperationFailModel get() {
    return MembersInjectors.injectMembers(
        operationFailModelMembersInjector,
        new OperationFailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OperationFailModel> create(
      MembersInjector<OperationFailModel> operationFailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperationFailModel_Factory(
        operationFailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
