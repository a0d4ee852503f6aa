package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.AddBusCardModule;
import com.oblaria.card.di.module.home.AddBusCardModule_ProvideAddBusCardModelFactory;
import com.oblaria.card.di.module.home.AddBusCardModule_ProvideAddBusCardViewFactory;
import com.oblaria.card.mvp.contract.home.AddBusCardContract;
import com.oblaria.card.mvp.model.home.AddBusCardModel;
import com.oblaria.card.mvp.model.home.AddBusCardModel_Factory;
import com.oblaria.card.mvp.presenter.home.AddBusCardPresenter;
import com.oblaria.card.mvp.presenter.home.AddBusCardPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardActivity;
import com.oblaria.card.mvp.ui.activity.home.AddBusCardActivity_MembersInjector;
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

public final class DaggerAddBusCardComponent implements AddBusCardComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AddBusCardModel> addBusCardModelProvider;

  private Provider<AddBusCardContract.Model> provideAddBusCardModelProvider;

  private Provider<AddBusCardContract.View> provideAddBusCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddBusCardPresenter> addBusCardPresenterProvider;

  private MembersInjector<AddBusCardActivity> addBusCardActivityMembersInjector;

  private DaggerAddBusCardComponent(Builder builder) {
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

    this.addBusCardModelProvider =
        DoubleCheck.provider(
            AddBusCardModel_Factory.create(
                MembersInjectors.<AddBusCardModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAddBusCardModelProvider =
        DoubleCheck.provider(
            AddBusCardModule_ProvideAddBusCardModelFactory.create(
                builder.addBusCardModule, addBusCardModelProvider));

    this.provideAddBusCardViewProvider =
        DoubleCheck.provider(
            AddBusCardModule_ProvideAddBusCardViewFactory.create(builder.addBusCardModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.addBusCardPresenterProvider =
        DoubleCheck.provider(
            AddBusCardPresenter_Factory.create(
                MembersInjectors.<AddBusCardPresenter>noOp(),
                provideAddBusCardModelProvider,
                provideAddBusCardViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.addBusCardActivityMembersInjector =
        AddBusCardActivity_MembersInjector.create(addBusCardPresenterProvider);
  }

  @Override
  public void inject(AddBusCardActivity activity) {
    addBusCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddBusCardModule addBusCardModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddBusCardComponent build() {
      if (addBusCardModule == null) {
        throw new IllegalStateException(AddBusCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBusCardComponent(this);
    }

    public Builder addBusCardModule(AddBusCardModule addBusCardModule) {
      this.addBusCardModule = Preconditions.checkNotNull(addBusCardModule);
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
