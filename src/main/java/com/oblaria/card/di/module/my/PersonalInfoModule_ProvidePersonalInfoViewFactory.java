/*
 * Supplies the personal-info screen's View to the dependency graph by delegating to
 * PersonalInfoModule; get goes through a null check, while the static proxy calls the module
 * directly.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvidePersonalInfoViewFactory
    implements Factory<PersonalInfoContract.View> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvidePersonalInfoViewFactory(
      PersonalInfoModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every request and throws a NullPointerException with the given message if
   * it returns null.
   */
  @Override
  public PersonalInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.providePersonalInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalInfoContract.View> create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvidePersonalInfoViewFactory(module);
  }

  /** Proxies {@link PersonalInfoModule#providePersonalInfoView()}. */
  public static PersonalInfoContract.View proxyProvidePersonalInfoView(
      PersonalInfoModule instance) {
    // Unlike get, no null check is applied here, so a null from the module passes straight
    // through.
    return instance.providePersonalInfoView();
  }
}
