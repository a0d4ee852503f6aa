/*
 * Supplies ChooseAvatarContract.Model to Dagger. On every get() it pulls a ChooseAvatarModel from
 * modelProvider, runs it through the module's provide method and null-checks the result. create()
 * pairs a module with a provider, and the proxy method passes a caller-built model straight to the
 * module.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.oblaria.card.mvp.model.my.ChooseAvatarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseAvatarModule_ProvideChooseAvatarModelFactory implements Factory<ChooseAvatarContract.Model> {
  private final ChooseAvatarModule module;

  private final Provider<ChooseAvatarModel> modelProvider;

  public ChooseAvatarModule_ProvideChooseAvatarModelFactory(ChooseAvatarModule module, Provider<ChooseAvatarModel> modelProvider) {
    // These checks apply only when assertions are enabled. Without them, a null module or provider
    // is accepted here and fails with a NullPointerException when get() first runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseAvatarContract.Model get() {
    return Preconditions.checkNotNull(module.provideChooseAvatarModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseAvatarContract.Model> create(ChooseAvatarModule module, Provider<ChooseAvatarModel> modelProvider) {
    return new ChooseAvatarModule_ProvideChooseAvatarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChooseAvatarModule#provideChooseAvatarModel(ChooseAvatarModel)}. */
  public static ChooseAvatarContract.Model proxyProvideChooseAvatarModel(ChooseAvatarModule instance,
      ChooseAvatarModel model) {
    return instance.provideChooseAvatarModel(model);
  }
}
