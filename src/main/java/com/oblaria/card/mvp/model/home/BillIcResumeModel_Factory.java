/*
 * Supplies BillIcResumeModel to the injector. Each get() asks the three providers for a repository
 * manager, Gson and Application, in that order, and constructs the model. It then passes the model
 * through the members injector, which returns the same instance. Nothing is cached here, so
 * scoping to one model per activity depends on the code that wraps this factory.
 */
package com.oblaria.card.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillIcResumeModel_Factory implements Factory<BillIcResumeModel> {
  private final MembersInjector<BillIcResumeModel> billIcResumeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BillIcResumeModel_Factory(
      MembersInjector<BillIcResumeModel> billIcResumeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // assert only checks when assertions are enabled at run time, so in a normal run a null
    // argument is stored and surfaces as a NullPointerException in get().
    assert billIcResumeModelMembersInjector != null;
    this.billIcResumeModelMembersInjector = billIcResumeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillIcResumeModel get() {
    return MembersInjectors.injectMembers(
        billIcResumeModelMembersInjector,
        new BillIcResumeModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Returns a new factory from the same four arguments as the constructor.
   */
  public static Factory<BillIcResumeModel> create(
      MembersInjector<BillIcResumeModel> billIcResumeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BillIcResumeModel_Factory(
        billIcResumeModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
