/*
 * Lets Dagger read the View stored in an AccountRechargeModule. get reads it through
 * provideAccountRechargeView and throws if it is null, create wraps a module in a new factory, and
 * the static proxy returns the view without any check.
 */
package com.oblaria.card.di.module.home;

import com.oblaria.card.mvp.contract.home.AccountRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountRechargeModule_ProvideAccountRechargeViewFactory
    implements Factory<AccountRechargeContract.View> {
  private final AccountRechargeModule module;

  public AccountRechargeModule_ProvideAccountRechargeViewFactory(AccountRechargeModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountRechargeContract.View get() {
    // If the module was built with a null view, every get call throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAccountRechargeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRechargeContract.View> create(AccountRechargeModule module) {
    return new AccountRechargeModule_ProvideAccountRechargeViewFactory(module);
  }

  public static AccountRechargeContract.View proxyProvideAccountRechargeView(
      AccountRechargeModule instance) {
    return instance.provideAccountRechargeView();
  }
}
