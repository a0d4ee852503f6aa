package com.oblaria.card.di.component.bycar;

import android.app.Application;

import com.oblaria.card.di.module.bycar.BycarModule;
import com.oblaria.card.di.module.bycar.BycarModule_ProvideBycarModelFactory;
import com.oblaria.card.di.module.bycar.BycarModule_ProvideBycarViewFactory;
import com.oblaria.card.mvp.contract.bycar.BycarContract;
import com.oblaria.card.mvp.model.bycar.BycarModel;
import com.oblaria.card.mvp.model.bycar.BycarModel_Factory;
import com.oblaria.card.mvp.presenter.bycar.BycarPresenter;
import com.oblaria.card.mvp.presenter.bycar.BycarPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment;
import com.oblaria.card.mvp.ui.activity.bycar.BycarFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBycarComponent implements BycarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BycarModel> bycarModelProvider;

  private Provider<BycarContract.Model> provideBycarModelProvider;

  private Provider<BycarContract.View> provideBycarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BycarPresenter> bycarPresenterProvider;

  private MembersInjector<BycarFragment> bycarFragmentMembersInjector;

  private DaggerBycarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.bycarModelProvider =
        DoubleCheck.provider(
            BycarModel_Factory.create(
                MembersInjectors.<BycarModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBycarModelProvider =
        DoubleCheck.provider(
            BycarModule_ProvideBycarModelFactory.create(builder.bycarModule, bycarModelProvider));

    this.provideBycarViewProvider =
        DoubleCheck.provider(BycarModule_ProvideBycarViewFactory.create(builder.bycarModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.bycarPresenterProvider =
        DoubleCheck.provider(
            BycarPresenter_Factory.create(
                MembersInjectors.<BycarPresenter>noOp(),
                provideBycarModelProvider,
                provideBycarViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.bycarFragmentMembersInjector =
        BycarFragment_MembersInjector.create(bycarPresenterProvider);
  }

  @Override
  public void inject(BycarFragment fragment) {
    bycarFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BycarModule bycarModule;

    private AppComponent appComponent;

    private Builder() {}

    public BycarComponent build() {
      if (bycarModule == null) {
        throw new IllegalStateException(BycarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBycarComponent(this);
    }

    public Builder bycarModule(BycarModule bycarModule) {
      this.bycarModule = Preconditions.checkNotNull(bycarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
