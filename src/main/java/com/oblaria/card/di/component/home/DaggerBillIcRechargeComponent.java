package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.BillIcRechargeModule;
import com.oblaria.card.di.module.home.BillIcRechargeModule_ProvideBillIcRechargeModelFactory;
import com.oblaria.card.di.module.home.BillIcRechargeModule_ProvideBillIcRechargeViewFactory;
import com.oblaria.card.mvp.contract.home.BillIcRechargeContract;
import com.oblaria.card.mvp.model.home.BillIcRechargeModel;
import com.oblaria.card.mvp.model.home.BillIcRechargeModel_Factory;
import com.oblaria.card.mvp.presenter.home.BillIcRechargePresenter;
import com.oblaria.card.mvp.presenter.home.BillIcRechargePresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.BillIcRechargeFragment;
import com.oblaria.card.mvp.ui.activity.home.BillIcRechargeFragment_MembersInjector;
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

public final class DaggerBillIcRechargeComponent implements BillIcRechargeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BillIcRechargeModel> billIcRechargeModelProvider;

  private Provider<BillIcRechargeContract.Model> provideBillIcRechargeModelProvider;

  private Provider<BillIcRechargeContract.View> provideBillIcRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillIcRechargePresenter> billIcRechargePresenterProvider;

  private MembersInjector<BillIcRechargeFragment> billIcRechargeFragmentMembersInjector;

  private DaggerBillIcRechargeComponent(Builder builder) {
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

    this.billIcRechargeModelProvider =
        DoubleCheck.provider(
            BillIcRechargeModel_Factory.create(
                MembersInjectors.<BillIcRechargeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBillIcRechargeModelProvider =
        DoubleCheck.provider(
            BillIcRechargeModule_ProvideBillIcRechargeModelFactory.create(
                builder.billIcRechargeModule, billIcRechargeModelProvider));

    this.provideBillIcRechargeViewProvider =
        DoubleCheck.provider(
            BillIcRechargeModule_ProvideBillIcRechargeViewFactory.create(
                builder.billIcRechargeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.billIcRechargePresenterProvider =
        DoubleCheck.provider(
            BillIcRechargePresenter_Factory.create(
                MembersInjectors.<BillIcRechargePresenter>noOp(),
                provideBillIcRechargeModelProvider,
                provideBillIcRechargeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.billIcRechargeFragmentMembersInjector =
        BillIcRechargeFragment_MembersInjector.create(billIcRechargePresenterProvider);
  }

  @Override
  public void inject(BillIcRechargeFragment fragment) {
    billIcRechargeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BillIcRechargeModule billIcRechargeModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillIcRechargeComponent build() {
      if (billIcRechargeModule == null) {
        throw new IllegalStateException(
            BillIcRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillIcRechargeComponent(this);
    }

    public Builder billIcRechargeModule(BillIcRechargeModule billIcRechargeModule) {
      this.billIcRechargeModule = Preconditions.checkNotNull(billIcRechargeModule);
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
