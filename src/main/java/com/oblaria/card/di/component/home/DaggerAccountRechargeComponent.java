package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.AccountRechargeModule;
import com.oblaria.card.di.module.home.AccountRechargeModule_ProvideAccountRechargeModelFactory;
import com.oblaria.card.di.module.home.AccountRechargeModule_ProvideAccountRechargeViewFactory;
import com.oblaria.card.mvp.contract.home.AccountRechargeContract;
import com.oblaria.card.mvp.model.home.AccountRechargeModel;
import com.oblaria.card.mvp.model.home.AccountRechargeModel_Factory;
import com.oblaria.card.mvp.presenter.home.AccountRechargePresenter;
import com.oblaria.card.mvp.presenter.home.AccountRechargePresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity;
import com.oblaria.card.mvp.ui.activity.home.AccountRechargeActivity_MembersInjector;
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

public final class DaggerAccountRechargeComponent implements AccountRechargeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AccountRechargeModel> accountRechargeModelProvider;

  private Provider<AccountRechargeContract.Model> provideAccountRechargeModelProvider;

  private Provider<AccountRechargeContract.View> provideAccountRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AccountRechargePresenter> accountRechargePresenterProvider;

  private MembersInjector<AccountRechargeActivity> accountRechargeActivityMembersInjector;

  private DaggerAccountRechargeComponent(Builder builder) {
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

    this.accountRechargeModelProvider =
        DoubleCheck.provider(
            AccountRechargeModel_Factory.create(
                MembersInjectors.<AccountRechargeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAccountRechargeModelProvider =
        DoubleCheck.provider(
            AccountRechargeModule_ProvideAccountRechargeModelFactory.create(
                builder.accountRechargeModule, accountRechargeModelProvider));

    this.provideAccountRechargeViewProvider =
        DoubleCheck.provider(
            AccountRechargeModule_ProvideAccountRechargeViewFactory.create(
                builder.accountRechargeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.accountRechargePresenterProvider =
        DoubleCheck.provider(
            AccountRechargePresenter_Factory.create(
                MembersInjectors.<AccountRechargePresenter>noOp(),
                provideAccountRechargeModelProvider,
                provideAccountRechargeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.accountRechargeActivityMembersInjector =
        AccountRechargeActivity_MembersInjector.create(accountRechargePresenterProvider);
  }

  @Override
  public void inject(AccountRechargeActivity activity) {
    accountRechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountRechargeModule accountRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public AccountRechargeComponent build() {
      if (accountRechargeModule == null) {
        throw new IllegalStateException(
            AccountRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountRechargeComponent(this);
    }

    public Builder accountRechargeModule(AccountRechargeModule accountRechargeModule) {
      this.accountRechargeModule = Preconditions.checkNotNull(accountRechargeModule);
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
