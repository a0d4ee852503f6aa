package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.ChangePhoneNumber2Module;
import com.oblaria.card.di.module.my.ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityModelFactory;
import com.oblaria.card.di.module.my.ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityViewFactory;
import com.oblaria.card.mvp.contract.my.ChangePhoneNumber2Contract;
import com.oblaria.card.mvp.model.my.ChangePhoneNumber2Model;
import com.oblaria.card.mvp.model.my.ChangePhoneNumber2Model_Factory;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumber2Presenter;
import com.oblaria.card.mvp.presenter.my.ChangePhoneNumber2Presenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumber2Activity;
import com.oblaria.card.mvp.ui.activity.my.ChangePhoneNumber2Activity_MembersInjector;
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

public final class DaggerChangePhoneNumber2Component implements ChangePhoneNumber2Component {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChangePhoneNumber2Model> changePhoneNumber2ModelProvider;

  private Provider<ChangePhoneNumber2Contract.Model> provideChangePhoneNumber2ActivityModelProvider;

  private Provider<ChangePhoneNumber2Contract.View> provideChangePhoneNumber2ActivityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangePhoneNumber2Presenter> changePhoneNumber2PresenterProvider;

  private MembersInjector<ChangePhoneNumber2Activity> changePhoneNumber2ActivityMembersInjector;

  private DaggerChangePhoneNumber2Component(Builder builder) {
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

    this.changePhoneNumber2ModelProvider =
        DoubleCheck.provider(
            ChangePhoneNumber2Model_Factory.create(
                MembersInjectors.<ChangePhoneNumber2Model>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideChangePhoneNumber2ActivityModelProvider =
        DoubleCheck.provider(
            ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityModelFactory.create(
                builder.changePhoneNumber2Module, changePhoneNumber2ModelProvider));

    this.provideChangePhoneNumber2ActivityViewProvider =
        DoubleCheck.provider(
            ChangePhoneNumber2Module_ProvideChangePhoneNumber2ActivityViewFactory.create(
                builder.changePhoneNumber2Module));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.changePhoneNumber2PresenterProvider =
        DoubleCheck.provider(
            ChangePhoneNumber2Presenter_Factory.create(
                MembersInjectors.<ChangePhoneNumber2Presenter>noOp(),
                provideChangePhoneNumber2ActivityModelProvider,
                provideChangePhoneNumber2ActivityViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.changePhoneNumber2ActivityMembersInjector =
        ChangePhoneNumber2Activity_MembersInjector.create(changePhoneNumber2PresenterProvider);
  }

  @Override
  public void inject(ChangePhoneNumber2Activity activity) {
    changePhoneNumber2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneNumber2Module changePhoneNumber2Module;

    private AppComponent appComponent;

    private Builder() {}

    public ChangePhoneNumber2Component build() {
      if (changePhoneNumber2Module == null) {
        throw new IllegalStateException(
            ChangePhoneNumber2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneNumber2Component(this);
    }

    public Builder changePhoneNumber2Module(ChangePhoneNumber2Module changePhoneNumber2Module) {
      this.changePhoneNumber2Module = Preconditions.checkNotNull(changePhoneNumber2Module);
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
