package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.RechargeCardModule;
import com.oblaria.card.di.module.home.RechargeCardModule_ProvideRechargeCardModelFactory;
import com.oblaria.card.di.module.home.RechargeCardModule_ProvideRechargeCardViewFactory;
import com.oblaria.card.mvp.contract.home.RechargeCardContract;
import com.oblaria.card.mvp.model.home.RechargeCardModel;
import com.oblaria.card.mvp.model.home.RechargeCardModel_Factory;
import com.oblaria.card.mvp.presenter.home.RechargeCardPresenter;
import com.oblaria.card.mvp.presenter.home.RechargeCardPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardActivity_MembersInjector;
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

public final class DaggerRechargeCardComponent implements RechargeCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargeCardModel> rechargeCardModelProvider;

  private Provider<RechargeCardContract.Model> provideRechargeCardModelProvider;

  private Provider<RechargeCardContract.View> provideRechargeCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RechargeCardPresenter> rechargeCardPresenterProvider;

  private MembersInjector<RechargeCardActivity> rechargeCardActivityMembersInjector;

  private DaggerRechargeCardComponent(Builder builder) {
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

    this.rechargeCardModelProvider =
        DoubleCheck.provider(
            RechargeCardModel_Factory.create(
                MembersInjectors.<RechargeCardModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideRechargeCardModelProvider =
        DoubleCheck.provider(
            RechargeCardModule_ProvideRechargeCardModelFactory.create(
                builder.rechargeCardModule, rechargeCardModelProvider));

    this.provideRechargeCardViewProvider =
        DoubleCheck.provider(
            RechargeCardModule_ProvideRechargeCardViewFactory.create(builder.rechargeCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rechargeCardPresenterProvider =
        DoubleCheck.provider(
            RechargeCardPresenter_Factory.create(
                MembersInjectors.<RechargeCardPresenter>noOp(),
                provideRechargeCardModelProvider,
                provideRechargeCardViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.rechargeCardActivityMembersInjector =
        RechargeCardActivity_MembersInjector.create(rechargeCardPresenterProvider);
  }

  @Override
  public void inject(RechargeCardActivity activity) {
    rechargeCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeCardModule rechargeCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public RechargeCardComponent build() {
      if (rechargeCardModule == null) {
        throw new IllegalStateException(
            RechargeCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeCardComponent(this);
    }

    public Builder rechargeCardModule(RechargeCardModule rechargeCardModule) {
      this.rechargeCardModule = Preconditions.checkNotNull(rechargeCardModule);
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
