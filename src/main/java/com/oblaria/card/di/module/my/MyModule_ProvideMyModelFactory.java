/*
 * Supplies MyContract.Model to Dagger. Each get() takes a MyModel from modelProvider, passes it
 * through MyModule.provideMyModel and rejects a null result. create() wraps a module and a
 * provider, and the proxy method calls the module directly with a supplied model.
 */
package com.oblaria.card.di.module.my;

import com.oblaria.card.mvp.contract.my.MyContract;
import com.oblaria.card.mvp.model.my.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideMyModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideMyModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    // A null from the module raises a NullPointerException with the message below, rather than
    // handing null to the consumer.
    return Preconditions.checkNotNull(module.provideMyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContract.Model> create(MyModule module, Provider<MyModel> modelProvider) {
    return new MyModule_ProvideMyModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyModule#provideMyModel(MyModel)}. */
  public static MyContract.Model proxyProvideMyModel(MyModule instance, MyModel model) {
    return instance.provideMyModel(model);
  }
}
