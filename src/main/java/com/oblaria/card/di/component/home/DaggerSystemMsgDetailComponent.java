package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.SystemMsgDetailModule;
import com.oblaria.card.di.module.home.SystemMsgDetailModule_ProvideSystemMsgDetailModelFactory;
import com.oblaria.card.di.module.home.SystemMsgDetailModule_ProvideSystemMsgDetailViewFactory;
import com.oblaria.card.mvp.contract.home.SystemMsgDetailContract;
import com.oblaria.card.mvp.model.home.SystemMsgDetailModel;
import com.oblaria.card.mvp.model.home.SystemMsgDetailModel_Factory;
import com.oblaria.card.mvp.presenter.home.SystemMsgDetailPresenter;
import com.oblaria.card.mvp.presenter.home.SystemMsgDetailPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgDetailActivity;
import com.oblaria.card.mvp.ui.activity.home.SystemMsgDetailActivity_MembersInjector;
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

public final class DaggerSystemMsgDetailComponent implements SystemMsgDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SystemMsgDetailModel> systemMsgDetailModelProvider;

  private Provider<SystemMsgDetailContract.Model> provideSystemMsgDetailModelProvider;

  private Provider<SystemMsgDetailContract.View> provideSystemMsgDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SystemMsgDetailPresenter> systemMsgDetailPresenterProvider;

  private MembersInjector<SystemMsgDetailActivity> systemMsgDetailActivityMembersInjector;

  private DaggerSystemMsgDetailComponent(Builder builder) {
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

    this.systemMsgDetailModelProvider =
        DoubleCheck.provider(
            SystemMsgDetailModel_Factory.create(
                MembersInjectors.<SystemMsgDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideSystemMsgDetailModelProvider =
        DoubleCheck.provider(
            SystemMsgDetailModule_ProvideSystemMsgDetailModelFactory.create(
                builder.systemMsgDetailModule, systemMsgDetailModelProvider));

    this.provideSystemMsgDetailViewProvider =
        DoubleCheck.provider(
            SystemMsgDetailModule_ProvideSystemMsgDetailViewFactory.create(
                builder.systemMsgDetailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.systemMsgDetailPresenterProvider =
        DoubleCheck.provider(
            SystemMsgDetailPresenter_Factory.create(
                MembersInjectors.<SystemMsgDetailPresenter>noOp(),
                provideSystemMsgDetailModelProvider,
                provideSystemMsgDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.systemMsgDetailActivityMembersInjector =
        SystemMsgDetailActivity_MembersInjector.create(systemMsgDetailPresenterProvider);
  }

  @Override
  public void inject(SystemMsgDetailActivity activity) {
    systemMsgDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SystemMsgDetailModule systemMsgDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public SystemMsgDetailComponent build() {
      if (systemMsgDetailModule == null) {
        throw new IllegalStateException(SystemMsgDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemMsgDetailComponent(this);
    }

    public Builder systemMsgDetailModule(SystemMsgDetailModule systemMsgDetailModule) {
      this.systemMsgDetailModule = Preconditions.checkNotNull(systemMsgDetailModule);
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
