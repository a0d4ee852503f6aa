package com.oblaria.card.mvp.model.common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
  private final MembersInjector<WebModel> webModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModel_Factory(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    assert webModelMembersInjector != null;
    this.webModelMembersInjector = webModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    return MembersInjectors.injectMembers(
        webModelMembersInjector,
        new WebModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<WebModel> create(
      MembersInjector<WebModel> webModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModel_Factory(
        webModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
