package com.oblaria.card.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OperationSuccessModel_Factory implements Factory<OperationSuccessModel> {
  private final MembersInjector<OperationSuccessModel> operationSuccessModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperationSuccessModel_Factory(
      MembersInjector<OperationSuccessModel> operationSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert operationSuccessModelMembersInjector != null;
    this.operationSuccessModelMembersInjector = operationSuccessModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperationSuccessModel get() {
    return MembersInjectors.injectMembers(
        operationSuccessModelMembersInjector,
        new OperationSuccessModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<OperationSuccessModel> create(
      MembersInjector<OperationSuccessModel> operationSuccessModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperationSuccessModel_Factory(
        operationSuccessModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
