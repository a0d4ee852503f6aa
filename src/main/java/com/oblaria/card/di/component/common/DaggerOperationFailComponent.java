package com.oblaria.card.di.component.common;

import android.app.Application;

import com.oblaria.card.di.module.common.OperationFailModule;
import com.oblaria.card.di.module.common.OperationFailModule_ProvideOperationFailModelFactory;
import com.oblaria.card.di.module.common.OperationFailModule_ProvideOperationFailViewFactory;
import com.oblaria.card.mvp.contract.common.OperationFailContract;
import com.oblaria.card.mvp.model.common.OperationFailModel;
import com.oblaria.card.mvp.model.common.OperationFailModel_Factory;
import com.oblaria.card.mvp.presenter.common.OperationFailPresenter;
import com.oblaria.card.mvp.presenter.common.OperationFailPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity;
import com.oblaria.card.mvp.ui.activity.common.OperationFailActivity_MembersInjector;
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

public final class DaggerOperationFailComponent implements OperationFailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OperationFailModel> operationFailModelProvider;

  private Provider<OperationFailContract.Model> provideOperationFailModelProvider;

  private Provider<OperationFailContract.View> provideOperationFailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OperationFailPresenter> operationFailPresenterProvider;

  private MembersInjector<OperationFailActivity> operationFailActivityMembersInjector;

  private DaggerOperationFailComponent(Builder builder) {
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

    this.operationFailModelProvider =
        DoubleCheck.provider(
            OperationFailModel_Factory.create(
                MembersInjectors.<OperationFailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideOperationFailModelProvider =
        DoubleCheck.provider(
            OperationFailModule_ProvideOperationFailModelFactory.create(
                builder.operationFailModule, operationFailModelProvider));

    this.provideOperationFailViewProvider =
        DoubleCheck.provider(
            OperationFailModule_ProvideOperationFailViewFactory.create(
                builder.operationFailModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.operationFailPresenterProvider =
        DoubleCheck.provider(
            OperationFailPresenter_Factory.create(
                MembersInjectors.<OperationFailPresenter>noOp(),
                provideOperationFailModelProvider,
                provideOperationFailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.operationFailActivityMembersInjector =
        OperationFailActivity_MembersInjector.create(operationFailPresenterProvider);
  }

  @Override
  public void inject(OperationFailActivity activity) {
    operationFailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OperationFailModule operationFailModule;

    private AppComponent appComponent;

    private Builder() {}

    public OperationFailComponent build() {
      if (operationFailModule == null) {
        throw new IllegalStateException(
            OperationFailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperationFailComponent(this);
    }

    public Builder operationFailModule(OperationFailModule operationFailModule) {
      this.operationFailModule = Preconditions.checkNotNull(operationFailModule);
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
