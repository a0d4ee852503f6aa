/*
 * Supplies WebContract.View from the given WebModule on each get() call and throws a
 * NullPointerException with the message below if the module returns null.
 */
package com.oblaria.card.di.module.common;

import com.oblaria.card.mvp.contract.common.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }

  /** Proxies {@link WebModule#provideWebView()}. */
  public static WebContract.View proxyProvideWebView(WebModule instance) {
    // Returns the module's view directly, without the null check applied by get().
    return instance.provideWebView();
  }
}
