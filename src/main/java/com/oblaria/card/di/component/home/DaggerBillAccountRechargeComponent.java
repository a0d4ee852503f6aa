package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.BillAccountRechargeModule;
import com.oblaria.card.di.module.BillAccountRechargeModule_ProvideBillAccountRechargeModelFactory;
import com.oblaria.card.di.module.BillAccountRechargeModule_ProvideBillAccountRechargeViewFactory;
import com.oblaria.card.mvp.contract.home.BillAccountRechargeContract;
import com.oblaria.card.mvp.model.home.BillAccountRechargeModel;
import com.oblaria.card.mvp.model.home.BillAccountRechargeModel_Factory;
import com.oblaria.card.mvp.presenter.home.BillAccountRechargePresenter;
import com.oblaria.card.mvp.presenter.home.BillAccountRechargePresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.BillAccountRechargeFragment;
import com.oblaria.card.mvp.ui.activity.home.BillAccountRechargeFragment_MembersInjector;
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

public final class DaggerBillAccountRechargeComponent implements BillAccountRechargeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BillAccountRechargeModel> billAccountRechargeModelProvider;

  private Provider<BillAccountRechargeContract.Model> provideBillAccountRechargeModelProvider;

  private Provider<BillAccountRechargeContract.View> provideBillAccountRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillAccountRechargePresenter> billAccountRechargePresenterProvider;

  private MembersInjector<BillAccountRechargeFragment> billAccountRechargeFragmentMembersInjector;

  private DaggerBillAccountRechargeComponent(Builder builder) {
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

    this.billAccountRechargeModelProvider =
        DoubleCheck.provider(
            BillAccountRechargeModel_Factory.create(
                MembersInjectors.<BillAccountRechargeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBillAccountRechargeModelProvider =
        DoubleCheck.provider(
            BillAccountRechargeModule_ProvideBillAccountRechargeModelFactory.create(
                builder.billAccountRechargeModule, billAccountRechargeModelProvider));

    this.provideBillAccountRechargeViewProvider =
        DoubleCheck.provider(
            BillAccountRechargeModule_ProvideBillAccountRechargeViewFactory.create(
                builder.billAccountRechargeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.billAccountRechargePresenterProvider =
        DoubleCheck.provider(
            BillAccountRechargePresenter_Factory.create(
                MembersInjectors.<BillAccountRechargePresenter>noOp(),
                provideBillAccountRechargeModelProvider,
                provideBillAccountRechargeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.billAccountRechargeFragmentMembersInjector =
        BillAccountRechargeFragment_MembersInjector.create(billAccountRechargePresenterProvider);
  }

  @Override
  public void inject(BillAccountRechargeFragment fragment) {
    billAccountRechargeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BillAccountRechargeModule billAccountRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillAccountRechargeComponent build() {
      if (billAccountRechargeModule == null) {
        throw new IllegalStateException(
            BillAccountRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillAccountRechargeComponent(this);
    }

    public Builder billAccountRechargeModule(BillAccountRechargeModule billAccountRechargeModule) {
      this.billAccountRechargeModule = Preconditions.checkNotNull(billAccountRechargeModule);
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
