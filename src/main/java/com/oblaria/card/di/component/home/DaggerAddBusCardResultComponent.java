package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.AddBusCardResultModule;
import com.oblaria.card.di.module.home.AddBusCardResultModule_ProvideAddBusCardResultModelFactory;
import com.oblaria.card.di.module.home.AddBusCardResultModule_ProvideAddBusCardResultViewFactory;
import com.oblaria.card.mvp.contract.home.AddBusCardResultContract;
import com.oblaria.card.mvp.model.home.AddBusCardResultModel;
import com.oblaria.card.mvp.model.home.AddBusCardResultModel_Factory;
import com.oblaria.card.mvp.presenter.home.AddBusCardResultPresenter;
import com.oblaria.card.mvp.presenter.home.AddBusCardResultPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardResultActivity;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardResultActivity_MembersInjector;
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

public final class DaggerAddBusCardResultComponent implements AddBusCardResultComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddBusCardResultModel> addBusCardResultModelProvider;

  private Provider<AddBusCardResultContract.Model> provideAddBusCardResultModelProvider;

  private Provider<AddBusCardResultContract.View> provideAddBusCardResultViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddBusCardResultPresenter> addBusCardResultPresenterProvider;

  private MembersInjector<AddBusCardResultActivity> addBusCardResultActivityMembersInjector;

  private DaggerAddBusCardResultComponent(Builder builder) {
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

    this.addBusCardResultModelProvider =
        DoubleCheck.provider(
            AddBusCardResultModel_Factory.create(
                MembersInjectors.<AddBusCardResultModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddBusCardResultModelProvider =
        DoubleCheck.provider(
            AddBusCardResultModule_ProvideAddBusCardResultModelFactory.create(
                builder.addBusCardResultModule, addBusCardResultModelProvider));

    this.provideAddBusCardResultViewProvider =
        DoubleCheck.provider(
            AddBusCardResultModule_ProvideAddBusCardResultViewFactory.create(
                builder.addBusCardResultModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.addBusCardResultPresenterProvider =
        DoubleCheck.provider(
            AddBusCardResultPresenter_Factory.create(
                MembersInjectors.<AddBusCardResultPresenter>noOp(),
                provideAddBusCardResultModelProvider,
                provideAddBusCardResultViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.addBusCardResultActivityMembersInjector =
        AddBusCardResultActivity_MembersInjector.create(addBusCardResultPresenterProvider);
  }

  @Override
  public void inject(AddBusCardResultActivity activity) {
    addBusCardResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddBusCardResultModule addBusCardResultModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddBusCardResultComponent build() {
      if (addBusCardResultModule == null) {
        throw new IllegalStateException(
            AddBusCardResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBusCardResultComponent(this);
    }

    public Builder addBusCardResultModule(AddBusCardResultModule addBusCardResultModule) {
      this.addBusCardResultModule = Preconditions.checkNotNull(addBusCardResultModule);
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
