package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.AboutModule;
import com.oblaria.card.di.module.my.AboutModule_ProvideAboutModelFactory;
import com.oblaria.card.di.module.my.AboutModule_ProvideAboutViewFactory;
import com.oblaria.card.mvp.contract.my.AboutContract;
import com.oblaria.card.mvp.model.my.AboutModel;
import com.oblaria.card.mvp.model.my.AboutModel_Factory;
import com.oblaria.card.mvp.presenter.my.AboutPresenter;
import com.oblaria.card.mvp.presenter.my.AboutPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.AboutActivity;
import com.oblaria.card.mvp.ui.activity.my.AboutActivity_MembersInjector;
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

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AboutModel> aboutModelProvider;

  private Provider<AboutContract.Model> provideAboutModelProvider;

  private Provider<AboutContract.View> provideAboutViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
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

    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModel_Factory.create(
                MembersInjectors.<AboutModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideAboutModelProvider =
        DoubleCheck.provider(
            AboutModule_ProvideAboutModelFactory.create(builder.aboutModule, aboutModelProvider));

    this.provideAboutViewProvider =
        DoubleCheck.provider(AboutModule_ProvideAboutViewFactory.create(builder.aboutModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                MembersInjectors.<AboutPresenter>noOp(),
                provideAboutModelProvider,
                provideAboutViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(aboutPresenterProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    public AboutComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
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
