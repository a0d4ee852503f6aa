package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.SystemMsgModule;
import com.oblaria.card.di.module.home.SystemMsgModule_ProvideSystemMsgModelFactory;
import com.oblaria.card.di.module.home.SystemMsgModule_ProvideSystemMsgViewFactory;
import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.home.SystemMsgModel;
import com.oblaria.card.mvp.model.home.SystemMsgModel_Factory;
import com.oblaria.card.mvp.presenter.home.SystemMsgPresenter;
import com.oblaria.card.mvp.presenter.home.SystemMsgPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgActivity;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgActivity_MembersInjector;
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

public final class DaggerSystemMsgComponent implements SystemMsgComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SystemMsgModel> systemMsgModelProvider;

  private Provider<SystemMsgContract.Model> provideSystemMsgModelProvider;

  private Provider<SystemMsgContract.View> provideSystemMsgViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SystemMsgPresenter> systemMsgPresenterProvider;

  private MembersInjector<SystemMsgActivity> systemMsgActivityMembersInjector;

  private DaggerSystemMsgComponent(Builder builder) {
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

    this.systemMsgModelProvider =
        DoubleCheck.provider(
            SystemMsgModel_Factory.create(
                MembersInjectors.<SystemMsgModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSystemMsgModelProvider =
        DoubleCheck.provider(
            SystemMsgModule_ProvideSystemMsgModelFactory.create(
                builder.systemMsgModule, systemMsgModelProvider));

    this.provideSystemMsgViewProvider =
        DoubleCheck.provider(
            SystemMsgModule_ProvideSystemMsgViewFactory.create(builder.systemMsgModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.systemMsgPresenterProvider =
        DoubleCheck.provider(
            SystemMsgPresenter_Factory.create(
                MembersInjectors.<SystemMsgPresenter>noOp(),
                provideSystemMsgModelProvider,
                provideSystemMsgViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.systemMsgActivityMembersInjector =
        SystemMsgActivity_MembersInjector.create(systemMsgPresenterProvider);
  }

  @Override
  public void inject(SystemMsgActivity activity) {
    systemMsgActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemMsgModule systemMsgModule;

    private AppComponent appComponent;

    private Builder() {}

    public SystemMsgComponent build() {
      if (systemMsgModule == null) {
        throw new IllegalStateException(SystemMsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemMsgComponent(this);
    }

    public Builder systemMsgModule(SystemMsgModule systemMsgModule) {
      this.systemMsgModule = Preconditions.checkNotNull(systemMsgModule);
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
