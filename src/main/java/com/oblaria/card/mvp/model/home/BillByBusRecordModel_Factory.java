/*
 * Creates BillByBusRecordModel objects for Dagger. On each get() it reads the repository manager,
 * Gson and Application providers, constructs the model with them, and then applies the stored
 * members injector to the object before returning it.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillByBusRecordModel_Factory implements Factory<BillByBusRecordModel> {
  /**
   * Runs on the object after construction, which is why get() nests the constructor call inside
   * injectMembers.
   */
  private final MembersInjector<BillByBusRecordModel> billByBusRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillByBusRecordModel_Factory(
      MembersInjector<BillByBusRecordModel> billByBusRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These Java asserts run only when assertions are enabled. Without that, null providers are
    // accepted here and fail later.
    assert billByBusRecordModelMembersInjector != null;
    this.billByBusRecordModelMembersInjector = billByBusRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call and reads every provider once per call.
   */
  @Override
  public BillByBusRecordModel get() {
    return MembersInjectors.injectMembers(
        billByBusRecordModelMembersInjector,
        new BillByBusRecordModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static method that gives the same result as calling the constructor.
   */
  public static Factory<BillByBusRecordModel> create(
      MembersInjector<BillByBusRecordModel> billByBusRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BillByBusRecordModel_Factory(
        billByBusRecordModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
