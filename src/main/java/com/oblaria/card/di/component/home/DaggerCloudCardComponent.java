package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.CloudCardModule;
import com.oblaria.card.di.module.home.CloudCardModule_ProvideCloudCardModelFactory;
import com.oblaria.card.di.module.home.CloudCardModule_ProvideCloudCardViewFactory;
import com.oblaria.card.mvp.contract.home.CloudCardContract;
import com.oblaria.card.mvp.model.home.CloudCardModel;
import com.oblaria.card.mvp.model.home.CloudCardModel_Factory;
import com.oblaria.card.mvp.presenter.home.CloudCardPresenter;
import com.oblaria.card.mvp.presenter.home.CloudCardPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.CloudCardActivity;
import com.oblaria.card.mvp.ui.activity.home.CloudCardActivity_MembersInjector;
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

public final class DaggerCloudCardComponent implements CloudCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CloudCardModel> cloudCardModelProvider;

  private Provider<CloudCardContract.Model> provideCloudCardModelProvider;

  private Provider<CloudCardContract.View> provideCloudCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CloudCardPresenter> cloudCardPresenterProvider;

  private MembersInjector<CloudCardActivity> cloudCardActivityMembersInjector;

  private DaggerCloudCardComponent(Builder builder) {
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

    this.cloudCardModelProvider =
        DoubleCheck.provider(
            CloudCardModel_Factory.create(
                MembersInjectors.<CloudCardModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideCloudCardModelProvider =
        DoubleCheck.provider(
            CloudCardModule_ProvideCloudCardModelFactory.create(
                builder.cloudCardModule, cloudCardModelProvider));

    this.provideCloudCardViewProvider =
        DoubleCheck.provider(
            CloudCardModule_ProvideCloudCardViewFactory.create(builder.cloudCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.cloudCardPresenterProvider =
        DoubleCheck.provider(
            CloudCardPresenter_Factory.create(
                MembersInjectors.<CloudCardPresenter>noOp(),
                provideCloudCardModelProvider,
                provideCloudCardViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.cloudCardActivityMembersInjector =
        CloudCardActivity_MembersInjector.create(cloudCardPresenterProvider);
  }

  @Override
  public void inject(CloudCardActivity activity) {
    cloudCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CloudCardModule cloudCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public CloudCardComponent build() {
      if (cloudCardModule == null) {
        throw new IllegalStateException(CloudCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudCardComponent(this);
    }

    public Builder cloudCardModule(CloudCardModule cloudCardModule) {
      this.cloudCardModule = Preconditions.checkNotNull(cloudCardModule);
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
