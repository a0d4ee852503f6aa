package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.BillIcResumeModule;
import com.oblaria.card.di.module.home.BillIcResumeModule_ProvideBillIcResumeModelFactory;
import com.oblaria.card.di.module.home.BillIcResumeModule_ProvideBillIcResumeViewFactory;
import com.oblaria.card.mvp.contract.home.BillIcResumeContract;
import com.oblaria.card.mvp.model.home.BillIcResumeModel;
import com.oblaria.card.mvp.model.home.BillIcResumeModel_Factory;
import com.oblaria.card.mvp.presenter.home.BillIcResumePresenter;
import com.oblaria.card.mvp.presenter.home.BillIcResumePresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.BillIcResumeFragment;
import com.oblaria.card.mvp.ui.activity.home.BillIcResumeFragment_MembersInjector;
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

public final class DaggerBillIcResumeComponent implements BillIcResumeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BillIcResumeModel> billIcResumeModelProvider;

  private Provider<BillIcResumeContract.Model> provideBillIcResumeModelProvider;

  private Provider<BillIcResumeContract.View> provideBillIcResumeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillIcResumePresenter> billIcResumePresenterProvider;

  private MembersInjector<BillIcResumeFragment> billIcResumeFragmentMembersInjector;

  private DaggerBillIcResumeComponent(Builder builder) {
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

    this.billIcResumeModelProvider =
        DoubleCheck.provider(
            BillIcResumeModel_Factory.create(
                MembersInjectors.<BillIcResumeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBillIcResumeModelProvider =
        DoubleCheck.provider(
            BillIcResumeModule_ProvideBillIcResumeModelFactory.create(
                builder.billIcResumeModule, billIcResumeModelProvider));

    this.provideBillIcResumeViewProvider =
        DoubleCheck.provider(
            BillIcResumeModule_ProvideBillIcResumeViewFactory.create(builder.billIcResumeModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.billIcResumePresenterProvider =
        DoubleCheck.provider(
            BillIcResumePresenter_Factory.create(
                MembersInjectors.<BillIcResumePresenter>noOp(),
                provideBillIcResumeModelProvider,
                provideBillIcResumeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.billIcResumeFragmentMembersInjector =
        BillIcResumeFragment_MembersInjector.create(billIcResumePresenterProvider);
  }

  @Override
  public void inject(BillIcResumeFragment fragment) {
    billIcResumeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BillIcResumeModule billIcResumeModule;

    private AppComponent appComponent;

    private Builder() {}

    public BillIcResumeComponent build() {
      if (billIcResumeModule == null) {
        throw new IllegalStateException(
            BillIcResumeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillIcResumeComponent(this);
    }

    public Builder billIcResumeModule(BillIcResumeModule billIcResumeModule) {
      this.billIcResumeModule = Preconditions.checkNotNull(billIcResumeModule);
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
