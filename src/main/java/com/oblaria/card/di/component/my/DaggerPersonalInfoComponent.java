package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.PersonalInfoModule;
import com.oblaria.card.di.module.my.PersonalInfoModule_ProvidePersonalInfoModelFactory;
import com.oblaria.card.di.module.my.PersonalInfoModule_ProvidePersonalInfoViewFactory;
import com.oblaria.card.mvp.contract.my.PersonalInfoContract;
import com.oblaria.card.mvp.model.my.PersonalInfoModel;
import com.oblaria.card.mvp.model.my.PersonalInfoModel_Factory;
import com.oblaria.card.mvp.presenter.my.PersonalInfoPresenter;
import com.oblaria.card.mvp.presenter.my.PersonalInfoPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.PersonalInfoActivity;
import com.oblaria.card.mvp.ui.activity.my.PersonalInfoActivity_MembersInjector;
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

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PersonalInfoModel> personalInfoModelProvider;

  private Provider<PersonalInfoContract.Model> providePersonalInfoModelProvider;

  private Provider<PersonalInfoContract.View> providePersonalInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private DaggerPersonalInfoComponent(Builder builder) {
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

    this.personalInfoModelProvider =
        DoubleCheck.provider(
            PersonalInfoModel_Factory.create(
                MembersInjectors.<PersonalInfoModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.providePersonalInfoModelProvider =
        DoubleCheck.provider(
            PersonalInfoModule_ProvidePersonalInfoModelFactory.create(
                builder.personalInfoModule, personalInfoModelProvider));

    this.providePersonalInfoViewProvider =
        DoubleCheck.provider(
            PersonalInfoModule_ProvidePersonalInfoViewFactory.create(builder.personalInfoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.personalInfoPresenterProvider =
        DoubleCheck.provider(
            PersonalInfoPresenter_Factory.create(
                MembersInjectors.<PersonalInfoPresenter>noOp(),
                providePersonalInfoModelProvider,
                providePersonalInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.personalInfoActivityMembersInjector =
        PersonalInfoActivity_MembersInjector.create(personalInfoPresenterProvider);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    personalInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public PersonalInfoComponent build() {
      if (personalInfoModule == null) {
        throw new IllegalStateException(
            PersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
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
