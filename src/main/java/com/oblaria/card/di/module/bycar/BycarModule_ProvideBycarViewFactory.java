package com.oblaria.card.di.module.bycar;

import com.oblaria.card.mvp.contract.bycar.BycarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BycarModule_ProvideBycarViewFactory implements Factory<BycarContract.View> {
  private final BycarModule module;

  public BycarModule_ProvideBycarViewFactory(BycarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BycarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBycarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BycarContract.View> create(BycarModule module) {
    return new BycarModule_ProvideBycarViewFactory(module);
  }

  /** Proxies {@link BycarModule#provideBycarView()}. */
  public static BycarContract.View proxyProvideBycarView(BycarModule instance) {
    return instance.provideBycarView();
  }
}
