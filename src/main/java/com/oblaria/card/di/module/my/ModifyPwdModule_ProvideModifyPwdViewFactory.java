/*
 * Supplies ModifyPwdContract.View to Dagger by returning the module's stored view on each get()
 * after a null check. The static proxy performs the same module call without the check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ModifyPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyPwdModule_ProvideModifyPwdViewFactory implements Factory<ModifyPwdContract.View> {
  private final ModifyPwdModule module;

  public ModifyPwdModule_ProvideModifyPwdViewFactory(ModifyPwdModule module) {
    // This is enforced only with assertions enabled. Otherwise a null module fails at get() with a
    // NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPwdContract.View get() {
    return Preconditions.checkNotNull(module.provideModifyPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPwdContract.View> create(ModifyPwdModule module) {
    return new ModifyPwdModule_ProvideModifyPwdViewFactory(module);
  }

  /** Proxies {@link ModifyPwdModule#provideModifyPwdView()}. */
  public static ModifyPwdContract.View proxyProvideModifyPwdView(ModifyPwdModule instance) {
    return instance.provideModifyPwdView();
  }
}
