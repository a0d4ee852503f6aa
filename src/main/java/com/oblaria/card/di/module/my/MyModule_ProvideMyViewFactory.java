/*
 * Supplies MyContract.View to Dagger by returning the view that MyModule holds on each get(), and
 * it throws on null. create() and the proxy give static access.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideMyViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideMyViewFactory(MyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    // A MyModule constructed with a null view makes this call throw rather than return null.
    return Preconditions.checkNotNull(module.provideMyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.View> create(MyModule module) {
    return new MyModule_ProvideMyViewFactory(module);
  }

  /** Proxies {@link MyModule#provideMyView()}. */
  public static MyContract.View proxyProvideMyView(MyModule instance) {
    return instance.provideMyView();
  }
}
