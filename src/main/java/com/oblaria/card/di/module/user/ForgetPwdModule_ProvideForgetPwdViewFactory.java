/*
 * Gives the graph the forgot-password View that ForgetPwdModule was built with; because that
 * module returns whatever was passed to its constructor, a null view there makes get throw a
 * NullPointerException.
 */
package com.oblaria.card.di.module.user;

import com.oblaria.card.mvp.contract.user.ForgetPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdModule_ProvideForgetPwdViewFactory
    implements Factory<ForgetPwdContract.View> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideForgetPwdViewFactory(ForgetPwdModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPwdContract.View get() {
    return Preconditions.checkNotNull(
        module.provideForgetPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPwdContract.View> create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideForgetPwdViewFactory(module);
  }

  /** Proxies {@link ForgetPwdModule#provideForgetPwdView()}. */
  public static ForgetPwdContract.View proxyProvideForgetPwdView(ForgetPwdModule instance) {
    // Returns the module's view as is, null included.
    return instance.provideForgetPwdView();
  }
}
