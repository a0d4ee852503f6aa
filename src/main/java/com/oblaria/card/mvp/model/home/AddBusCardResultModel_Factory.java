/*
 * Makes AddBusCardResultModel objects for Dagger. It stores a members injector and providers for
 * the repository manager, Gson and Application. get() calls the model's three-argument constructor
 * with the provided values and then injects members into the result.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBusCardResultModel_Factory implements Factory<AddBusCardResultModel> {
  /**
   * Applied in get() to the object the constructor returns, after all three providers have been
   * read.
   */
  private final MembersInjector<AddBusCardResultModel> addBusCardResultModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddBusCardResultModel_Factory(
      MembersInjector<AddBusCardResultModel> addBusCardResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check is a Java assert, so it has effect only with assertions enabled. Otherwise the
    // field is assigned even when the argument is null.
    assert addBusCardResultModelMembersInjector != null;
    this.addBusCardResultModelMembersInjector = addBusCardResultModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads the three providers again and constructs a new object.
   */
  @Override
  public AddBusCardResultModel get() {
    return MembersInjectors.injectMembers(
        addBusCardResultModelMembersInjector,
        new AddBusCardResultModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static creation method that returns the same factory the constructor would.
   */
  public static Factory<AddBusCardResultModel> create(
      MembersInjector<AddBusCardResultModel> addBusCardResultModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddBusCardResultModel_Factory(
        addBusCardResultModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
