package com.oblaria.card.di.component.common;

import android.app.Application;

import com.oblaria.card.di.module.common.OperationSuccessModule;
import com.oblaria.card.di.module.common.OperationSuccessModule_ProvideOperationSuccessModelFactory;
import com.oblaria.card.di.module.common.OperationSuccessModule_ProvideOperationSuccessViewFactory;
import com.oblaria.card.mvp.contract.common.OperationSuccessContract;
import com.oblaria.card.mvp.model.common.OperationSuccessModel;
import com.oblaria.card.mvp.model.common.OperationSuccessModel_Factory;
import com.oblaria.card.mvp.presenter.common.OperationSuccessPresenter;
import com.oblaria.card.mvp.presenter.common.OperationSuccessPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationSuccessActivity_MembersInjector;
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

public final class DaggerOperationSuccessComponent implements OperationSuccessComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OperationSuccessModel> operationSuccessModelProvider;

  private Provider<OperationSuccessContract.Model> provideOperationSuccessModelProvider;

  private Provider<OperationSuccessContract.View> provideOperationSuccessViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OperationSuccessPresenter> operationSuccessPresenterProvider;

  private MembersInjector<OperationSuccessActivity> operationSuccessActivityMembersInjector;

  private DaggerOperationSuccessComponent(Builder builder) {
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

    this.operationSuccessModelProvider =
        DoubleCheck.provider(
            OperationSuccessModel_Factory.create(
                MembersInjectors.<OperationSuccessModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideOperationSuccessModelProvider =
        DoubleCheck.provider(
            OperationSuccessModule_ProvideOperationSuccessModelFactory.create(
                builder.operationSuccessModule, operationSuccessModelProvider));

    this.provideOperationSuccessViewProvider =
        DoubleCheck.provider(
            OperationSuccessModule_ProvideOperationSuccessViewFactory.create(
                builder.operationSuccessModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.operationSuccessPresenterProvider =
        DoubleCheck.provider(
            OperationSuccessPresenter_Factory.create(
                MembersInjectors.<OperationSuccessPresenter>noOp(),
                provideOperationSuccessModelProvider,
                provideOperationSuccessViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.operationSuccessActivityMembersInjector =
        OperationSuccessActivity_MembersInjector.create(operationSuccessPresenterProvider);
  }

  @Override
  public void inject(OperationSuccessActivity activity) {
    operationSuccessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OperationSuccessModule operationSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    public OperationSuccessComponent build() {
      if (operationSuccessModule == null) {
        throw new IllegalStateException(
            OperationSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperationSuccessComponent(this);
    }

    public Builder operationSuccessModule(OperationSuccessModule operationSuccessModule) {
      this.operationSuccessModule = Preconditions.checkNotNull(operationSuccessModule);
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
