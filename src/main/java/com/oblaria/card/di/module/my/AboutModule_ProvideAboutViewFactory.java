/*
 * Supplies the About screen's contract View to Dagger by calling AboutModule.provideAboutView() on
 * each get() and refusing a null result. The static proxy method calls the same module method
 * without that check.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideAboutViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideAboutViewFactory(AboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(module.provideAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.View> create(AboutModule module) {
    return new AboutModule_ProvideAboutViewFactory(module);
  }

  /** Proxies {@link AboutModule#provideAboutView()}. */
  public static AboutContract.View proxyProvideAboutView(AboutModule instance) {
    return instance.provideAboutView();
  }
}
