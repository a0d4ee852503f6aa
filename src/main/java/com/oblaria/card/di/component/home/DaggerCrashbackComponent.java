package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.CrashbackModule;
import com.oblaria.card.di.module.home.CrashbackModule_ProvideCrashbackModelFactory;
import com.oblaria.card.di.module.home.CrashbackModule_ProvideCrashbackViewFactory;
import com.oblaria.card.mvp.contract.home.CrashbackContract;
import com.oblaria.card.mvp.model.home.CrashbackModel;
import com.oblaria.card.mvp.model.home.CrashbackModel_Factory;
import com.oblaria.card.mvp.presenter.home.CrashbackPresenter;
import com.oblaria.card.mvp.presenter.home.CrashbackPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.CrashBackDepositActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashBackDepositActivity_MembersInjector;
import com.oblaria.card.mvp.ui.activity.home.CrashbackActivity;
import com.oblaria.card.mvp.ui.activity.home.CrashbackActivity_MembersInjector;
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

public final class DaggerCrashbackComponent implements CrashbackComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CrashbackModel> crashbackModelProvider;

  private Provider<CrashbackContract.Model> provideCrashbackModelProvider;

  private Provider<CrashbackContract.View> provideCrashbackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CrashbackPresenter> crashbackPresenterProvider;

  private MembersInjector<CrashBackDepositActivity> crashBackDepositActivityMembersInjector;

  private MembersInjector<CrashbackActivity> crashbackActivityMembersInjector;

  private DaggerCrashbackComponent(Builder builder) {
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

    this.crashbackModelProvider =
        DoubleCheck.provider(
            CrashbackModel_Factory.create(
                MembersInjectors.<CrashbackModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideCrashbackModelProvider =
        DoubleCheck.provider(
            CrashbackModule_ProvideCrashbackModelFactory.create(
                builder.crashbackModule, crashbackModelProvider));

    this.provideCrashbackViewProvider =
        DoubleCheck.provider(
            CrashbackModule_ProvideCrashbackViewFactory.create(builder.crashbackModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.crashbackPresenterProvider =
        DoubleCheck.provider(
            CrashbackPresenter_Factory.create(
                MembersInjectors.<CrashbackPresenter>noOp(),
                provideCrashbackModelProvider,
                provideCrashbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.crashBackDepositActivityMembersInjector =
        CrashBackDepositActivity_MembersInjector.create(crashbackPresenterProvider);

    this.crashbackActivityMembersInjector =
        CrashbackActivity_MembersInjector.create(crashbackPresenterProvider);
  }

  @Override
  public void inject(CrashBackDepositActivity activity) {
    crashBackDepositActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CrashbackActivity activity) {
    crashbackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CrashbackModule crashbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public CrashbackComponent build() {
      if (crashbackModule == null) {
        throw new IllegalStateException(CrashbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCrashbackComponent(this);
    }

    public Builder crashbackModule(CrashbackModule crashbackModule) {
      this.crashbackModule = Preconditions.checkNotNull(crashbackModule);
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
