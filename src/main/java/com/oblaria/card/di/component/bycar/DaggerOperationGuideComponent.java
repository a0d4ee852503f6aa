package com.oblaria.card.di.component.bycar;

import android.app.Application;

import com.oblaria.card.di.module.bycar.OperationGuideModule;
import com.oblaria.card.di.module.bycar.OperationGuideModule_ProvideOperaionGuideModelFactory;
import com.oblaria.card.di.module.bycar.OperationGuideModule_ProvideOperaionGuideViewFactory;
import com.oblaria.card.mvp.contract.bycar.OperationGuideContract;
import com.oblaria.card.mvp.model.bycar.OperationGuideModel;
import com.oblaria.card.mvp.model.bycar.OperationGuideModel_Factory;
import com.oblaria.card.mvp.presenter.bycar.OperationGuidePresenter;
import com.oblaria.card.mvp.presenter.bycar.OperationGuidePresenter_Factory;
import com.oblaria.card.mvp.ui.activity.bycar.OperationGuideActivity;
import com.oblaria.card.mvp.ui.activity.bycar.OperationGuideActivity_MembersInjector;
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

public final class DaggerOperationGuideComponent implements OperationGuideComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<OperationGuideModel> operationGuideModelProvider;

  private Provider<OperationGuideContract.Model> provideOperaionGuideModelProvider;

  private Provider<OperationGuideContract.View> provideOperaionGuideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OperationGuidePresenter> operationGuidePresenterProvider;

  private MembersInjector<OperationGuideActivity> operationGuideActivityMembersInjector;

  private DaggerOperationGuideComponent(Builder builder) {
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

    this.operationGuideModelProvider =
        DoubleCheck.provider(
            OperationGuideModel_Factory.create(
                MembersInjectors.<OperationGuideModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideOperaionGuideModelProvider =
        DoubleCheck.provider(
            OperationGuideModule_ProvideOperaionGuideModelFactory.create(
                builder.operationGuideModule, operationGuideModelProvider));

    this.provideOperaionGuideViewProvider =
        DoubleCheck.provider(
            OperationGuideModule_ProvideOperaionGuideViewFactory.create(
                builder.operationGuideModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.operationGuidePresenterProvider =
        DoubleCheck.provider(
            OperationGuidePresenter_Factory.create(
                MembersInjectors.<OperationGuidePresenter>noOp(),
                provideOperaionGuideModelProvider,
                provideOperaionGuideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.operationGuideActivityMembersInjector =
        OperationGuideActivity_MembersInjector.create(operationGuidePresenterProvider);
  }

  @Override
  public void inject(OperationGuideActivity activity) {
    operationGuideActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OperationGuideModule operationGuideModule;

    private AppComponent appComponent;

    private Builder() {}

    public OperationGuideComponent build() {
      if (operationGuideModule == null) {
        throw new IllegalStateException(
            OperationGuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOperationGuideComponent(this);
    }

    public Builder operationGuideModule(OperationGuideModule operationGuideModule) {
      this.operationGuideModule = Preconditions.checkNotNull(operationGuideModule);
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
