package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.ChooseAvatarModule;
import com.oblaria.card.di.module.my.ChooseAvatarModule_ProvideChooseAvatarModelFactory;
import com.oblaria.card.di.module.my.ChooseAvatarModule_ProvideChooseAvatarViewFactory;
import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.oblaria.card.mvp.model.my.ChooseAvatarModel;
import com.oblaria.card.mvp.model.my.ChooseAvatarModel_Factory;
import com.oblaria.card.mvp.presenter.my.ChooseAvatarPresenter;
import com.oblaria.card.mvp.presenter.my.ChooseAvatarPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.ChooseAvatarActivity;
import com.oblaria.card.mvp.ui.activity.my.ChooseAvatarActivity_MembersInjector;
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

public final class DaggerChooseAvatarComponent implements ChooseAvatarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChooseAvatarModel> chooseAvatarModelProvider;

  private Provider<ChooseAvatarContract.Model> provideChooseAvatarModelProvider;

  private Provider<ChooseAvatarContract.View> provideChooseAvatarViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseAvatarPresenter> chooseAvatarPresenterProvider;

  private MembersInjector<ChooseAvatarActivity> chooseAvatarActivityMembersInjector;

  private DaggerChooseAvatarComponent(Builder builder) {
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

    this.chooseAvatarModelProvider =
        DoubleCheck.provider(
            ChooseAvatarModel_Factory.create(
                MembersInjectors.<ChooseAvatarModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideChooseAvatarModelProvider =
        DoubleCheck.provider(
            ChooseAvatarModule_ProvideChooseAvatarModelFactory.create(
                builder.chooseAvatarModule, chooseAvatarModelProvider));

    this.provideChooseAvatarViewProvider =
        DoubleCheck.provider(
            ChooseAvatarModule_ProvideChooseAvatarViewFactory.create(builder.chooseAvatarModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.chooseAvatarPresenterProvider =
        DoubleCheck.provider(
            ChooseAvatarPresenter_Factory.create(
                MembersInjectors.<ChooseAvatarPresenter>noOp(),
                provideChooseAvatarModelProvider,
                provideChooseAvatarViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.chooseAvatarActivityMembersInjector =
        ChooseAvatarActivity_MembersInjector.create(chooseAvatarPresenterProvider);
  }

  @Override
  public void inject(ChooseAvatarActivity activity) {
    chooseAvatarActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseAvatarModule chooseAvatarModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseAvatarComponent build() {
      if (chooseAvatarModule == null) {
        throw new IllegalStateException(
            ChooseAvatarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseAvatarComponent(this);
    }

    public Builder chooseAvatarModule(ChooseAvatarModule chooseAvatarModule) {
      this.chooseAvatarModule = Preconditions.checkNotNull(chooseAvatarModule);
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
