/*
 * Produces AddBusCardModel objects for Dagger. Each get() constructs the model with the current
 * values of the repository manager, Gson and Application providers. It then applies the members
 * injector and returns the injected model.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBusCardModel_Factory implements Factory<AddBusCardModel> {
  /**
   * Used by get() after construction, so member injection never sees a partly built model.
   */
  private final MembersInjector<AddBusCardModel> addBusCardModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddBusCardModel_Factory(
      MembersInjector<AddBusCardModel> addBusCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are assert statements, active only when assertions are enabled. In other runs a null
    // is stored without complaint.
    assert addBusCardModelMembersInjector != null;
    this.addBusCardModelMembersInjector = addBusCardModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching takes place here, so two calls yield two separate AddBusCardModel objects.
   */
  @Override
  public AddBusCardModel get() {
    return MembersInjectors.injectMembers(
        addBusCardModelMembersInjector,
        new AddBusCardModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Wraps the constructor so callers can obtain the factory through a static method.
   */
  public static Factory<AddBusCardModel> create(
      MembersInjector<AddBusCardModel> addBusCardModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddBusCardModel_Factory(
        addBusCardModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
