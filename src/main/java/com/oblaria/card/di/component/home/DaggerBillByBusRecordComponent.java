package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.BillByBusRecordModule;
import com.oblaria.card.di.module.home.BillByBusRecordModule_ProvideBillByBusRecordModelFactory;
import com.oblaria.card.di.module.home.BillByBusRecordModule_ProvideBillByBusRecordViewFactory;
import com.oblaria.card.mvp.contract.home.BillByBusRecordContract;
import com.oblaria.card.mvp.model.home.BillByBusRecordModel;
import com.oblaria.card.mvp.model.home.BillByBusRecordModel_Factory;
import com.oblaria.card.mvp.presenter.home.BillByBusRecordPresenter;
import com.oblaria.card.mvp.presenter.home.BillByBusRecordPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.BillByBusRecordFragment;
import com.oblaria.card.mvp.ui.activity.home.BillByBusRecordFragment_MembersInjector;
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

public final class DaggerBillByBusRecordComponent implements BillByBusRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BillByBusRecordModel> billByBusRecordModelProvider;

  private Provider<BillByBusRecordContract.Model> provideBillByBusRecordModelProvider;

  private Provider<BillByBusRecordContract.View> provideBillByBusRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillByBusRecordPresenter> billByBusRecordPresenterProvider;

  private MembersInjector<BillByBusRecordFragment> billByBusRecordFragmentMembersInjector;

  private DaggerBillByBusRecordComponent(Builder builder) {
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

    this.billByBusRecordModelProvider =
        DoubleCheck.provider(
            BillByBusRecordModel_Factory.create(
                MembersInjectors.<BillByBusRecordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBillByBusRecordModelProvider =
        DoubleCheck.provider(
            BillByBusRecordModule_ProvideBillByBusRecordModelFactory.create(
                builder.billByBusRecordModule, billByBusRecordModelProvider));

    this.provideBillByBusRecordViewProvider =
        DoubleCheck.provider(
            BillByBusRecordModule_ProvideBillByBusRecordViewFactory.create(
                builder.billByBusRecordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.billByBusRecordPresenterProvider =
        DoubleCheck.provider(
            BillByBusRecordPresenter_Factory.create(
                MembersInjectors.<BillByBusRecordPresenter>noOp(),
                provideBillByBusRecordModelProvider,
                provideBillByBusRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.billByBusRecordFragmentMembersInjector =
        BillByBusRecordFragment_MembersInjector.create(billByBusRecordPresenterProvider);
  }

  @Override
  public void inject(BillByBusRecordFragment fragment) {
    billByBusRecordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BillByBusRecordModule billByBusRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillByBusRecordComponent build() {
      if (billByBusRecordModule == null) {
        throw new IllegalStateException(
            BillByBusRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillByBusRecordComponent(this);
    }

    public Builder billByBusRecordModule(BillByBusRecordModule billByBusRecordModule) {
      this.billByBusRecordModule = Preconditions.checkNotNull(billByBusRecordModule);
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
