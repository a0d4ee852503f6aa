package com.oblaria.card.di.component.bycar;

import android.app.Application;

import com.oblaria.card.di.module.bycar.BybusRecordModule;
import com.oblaria.card.di.module.bycar.BybusRecordModule_ProvideBybusRecordModelFactory;
import com.oblaria.card.di.module.bycar.BybusRecordModule_ProvideBybusRecordViewFactory;
import com.oblaria.card.mvp.contract.bycar.BybusRecordContract;
import com.oblaria.card.mvp.model.bycar.BybusRecordModel;
import com.oblaria.card.mvp.model.bycar.BybusRecordModel_Factory;
import com.oblaria.card.mvp.presenter.bycar.BybusRecordPresenter;
import com.oblaria.card.mvp.presenter.bycar.BybusRecordPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.bycar.BybusRecordActivity;
import com.oblaria.card.mvp.ui.activity.bycar.BybusRecordActivity_MembersInjector;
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

public final class DaggerBybusRecordComponent implements BybusRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BybusRecordModel> bybusRecordModelProvider;

  private Provider<BybusRecordContract.Model> provideBybusRecordModelProvider;

  private Provider<BybusRecordContract.View> provideBybusRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BybusRecordPresenter> bybusRecordPresenterProvider;

  private MembersInjector<BybusRecordActivity> bybusRecordActivityMembersInjector;

  private DaggerBybusRecordComponent(Builder builder) {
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

    this.bybusRecordModelProvider =
        DoubleCheck.provider(
            BybusRecordModel_Factory.create(
                MembersInjectors.<BybusRecordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideBybusRecordModelProvider =
        DoubleCheck.provider(
            BybusRecordModule_ProvideBybusRecordModelFactory.create(
                builder.bybusRecordModule, bybusRecordModelProvider));

    this.provideBybusRecordViewProvider =
        DoubleCheck.provider(
            BybusRecordModule_ProvideBybusRecordViewFactory.create(builder.bybusRecordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.bybusRecordPresenterProvider =
        DoubleCheck.provider(
            BybusRecordPresenter_Factory.create(
                MembersInjectors.<BybusRecordPresenter>noOp(),
                provideBybusRecordModelProvider,
                provideBybusRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.bybusRecordActivityMembersInjector =
        BybusRecordActivity_MembersInjector.create(bybusRecordPresenterProvider);
  }

  @Override
  public void inject(BybusRecordActivity activity) {
    bybusRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BybusRecordModule bybusRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public BybusRecordComponent build() {
      if (bybusRecordModule == null) {
        throw new IllegalStateException(
            BybusRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBybusRecordComponent(this);
    }

    public Builder bybusRecordModule(BybusRecordModule bybusRecordModule) {
      this.bybusRecordModule = Preconditions.checkNotNull(bybusRecordModule);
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
