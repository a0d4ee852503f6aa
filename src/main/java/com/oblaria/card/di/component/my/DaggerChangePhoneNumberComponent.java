package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.ChangePhoneNumberModule;
import com.oblaria.card.di.module.my.ChangePhoneNumberModule_ProvideChangePhoneNumberModelFactory;
import com.oblaria.card.di.module.my.ChangePhoneNumberModule_ProvideChangePhoneNumberViewFactory;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumberContract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumberModel;
import com.oblaria.card.mvp.model.my.ChangePhoneNumberModel_Factory;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumberPresenter;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumberPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumberActivity;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumberActivity_MembersInjector;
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

public final class DaggerChangePhoneNumberComponent implements ChangePhoneNumberComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePhoneNumberModel> changePhoneNumberModelProvider;

  private Provider<ChangePhoneNumberContract.Model> provideChangePhoneNumberModelProvider;

  private Provider<ChangePhoneNumberContract.View> provideChangePhoneNumberViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangePhoneNumberPresenter> changePhoneNumberPresenterProvider;

  private MembersInjector<ChangePhoneNumberActivity> changePhoneNumberActivityMembersInjector;

  private DaggerChangePhoneNumberComponent(Builder builder) {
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

    this.changePhoneNumberModelProvider =
        DoubleCheck.provider(
            ChangePhoneNumberModel_Factory.create(
                MembersInjectors.<ChangePhoneNumberModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideChangePhoneNumberModelProvider =
        DoubleCheck.provider(
            ChangePhoneNumberModule_ProvideChangePhoneNumberModelFactory.create(
                builder.changePhoneNumberModule, changePhoneNumberModelProvider));

    this.provideChangePhoneNumberViewProvider =
        DoubleCheck.provider(
            ChangePhoneNumberModule_ProvideChangePhoneNumberViewFactory.create(
                builder.changePhoneNumberModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.changePhoneNumberPresenterProvider =
        DoubleCheck.provider(
            ChangePhoneNumberPresenter_Factory.create(
                MembersInjectors.<ChangePhoneNumberPresenter>noOp(),
                provideChangePhoneNumberModelProvider,
                provideChangePhoneNumberViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.changePhoneNumberActivityMembersInjector =
        ChangePhoneNumberActivity_MembersInjector.create(changePhoneNumberPresenterProvider);
  }

  @Override
  public void inject(ChangePhoneNumberActivity activity) {
    changePhoneNumberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneNumberModule changePhoneNumberModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChangePhoneNumberComponent build() {
      if (changePhoneNumberModule == null) {
        throw new IllegalStateException(
            ChangePhoneNumberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneNumberComponent(this);
    }

    public Builder changePhoneNumberModule(ChangePhoneNumberModule changePhoneNumberModule) {
      this.changePhoneNumberModule = Preconditions.checkNotNull(changePhoneNumberModule);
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
