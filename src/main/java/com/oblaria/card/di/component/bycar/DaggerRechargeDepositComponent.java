package com.oblaria.card.di.component.bycar;

import android.app.Application;

import com.oblaria.card.di.module.bycar.RechargeDepositModule;
import com.oblaria.card.di.module.bycar.RechargeDepositModule_ProvideRechargeDepositModelFactory;
import com.oblaria.card.di.module.bycar.RechargeDepositModule_ProvideRechargeDepositViewFactory;
import com.oblaria.card.mvp.contract.bycar.RechargeDepositContract;
import com.oblaria.card.mvp.model.bycar.RechargeDepositModel;
import com.oblaria.card.mvp.model.bycar.RechargeDepositModel_Factory;
import com.oblaria.card.mvp.presenter.bycar.RechargeDepositPresenter;
import com.oblaria.card.mvp.presenter.bycar.RechargeDepositPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.bycar.RechargeDepositActivity;
import com.oblaria.card.mvp.ui.activity.bycar.RechargeDepositActivity_MembersInjector;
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

public final class DaggerRechargeDepositComponent implements RechargeDepositComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RechargeDepositModel> rechargeDepositModelProvider;

  private Provider<RechargeDepositContract.Model> provideRechargeDepositModelProvider;

  private Provider<RechargeDepositContract.View> provideRechargeDepositViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RechargeDepositPresenter> rechargeDepositPresenterProvider;

  private MembersInjector<RechargeDepositActivity> rechargeDepositActivityMembersInjector;

  private DaggerRechargeDepositComponent(Builder builder) {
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

    this.rechargeDepositModelProvider =
        DoubleCheck.provider(
            RechargeDepositModel_Factory.create(
                MembersInjectors.<RechargeDepositModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideRechargeDepositModelProvider =
        DoubleCheck.provider(
            RechargeDepositModule_ProvideRechargeDepositModelFactory.create(
                builder.rechargeDepositModule, rechargeDepositModelProvider));

    this.provideRechargeDepositViewProvider =
        DoubleCheck.provider(
            RechargeDepositModule_ProvideRechargeDepositViewFactory.create(
                builder.rechargeDepositModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.rechargeDepositPresenterProvider =
        DoubleCheck.provider(
            RechargeDepositPresenter_Factory.create(
                MembersInjectors.<RechargeDepositPresenter>noOp(),
                provideRechargeDepositModelProvider,
                provideRechargeDepositViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.rechargeDepositActivityMembersInjector =
        RechargeDepositActivity_MembersInjector.create(rechargeDepositPresenterProvider);
  }

  @Override
  public void inject(RechargeDepositActivity activity) {
    rechargeDepositActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeDepositModule rechargeDepositModule;

    private AppComponent appComponent;

    private Builder() {}

    public RechargeDepositComponent build() {
      if (rechargeDepositModule == null) {
        throw new IllegalStateException(
            RechargeDepositModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeDepositComponent(this);
    }

    public Builder rechargeDepositModule(RechargeDepositModule rechargeDepositModule) {
      this.rechargeDepositModule = Preconditions.checkNotNull(rechargeDepositModule);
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
