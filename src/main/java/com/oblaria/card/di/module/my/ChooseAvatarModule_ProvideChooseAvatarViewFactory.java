/*
 * Supplies ChooseAvatarContract.View to Dagger by returning the view held by ChooseAvatarModule on
 * each get(), and it rejects null. Static helpers create the factory or call the module method
 * directly.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseAvatarModule_ProvideChooseAvatarViewFactory implements Factory<ChooseAvatarContract.View> {
  private final ChooseAvatarModule module;

  public ChooseAvatarModule_ProvideChooseAvatarViewFactory(ChooseAvatarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChooseAvatarContract.View get() {
    return Preconditions.checkNotNull(module.provideChooseAvatarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseAvatarContract.View> create(ChooseAvatarModule module) {
    return new ChooseAvatarModule_ProvideChooseAvatarViewFactory(module);
  }

  /** Proxies {@link ChooseAvatarModule#provideChooseAvatarView()}. */
  public static ChooseAvatarContract.View proxyProvideChooseAvatarView(ChooseAvatarModule instance) {
    // Unlike get(), this applies no null check, so it returns whatever the module holds.
    return instance.provideChooseAvatarView();
  }
}
