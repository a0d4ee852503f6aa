package com.oblaria.card.di.component.my;

import android.app.Application;

import com.oblaria.card.di.module.my.ModifyPwdModule;
import com.oblaria.card.di.module.my.ModifyPwdModule_ProvideModifyPwdModelFactory;
import com.oblaria.card.di.module.my.ModifyPwdModule_ProvideModifyPwdViewFactory;
import com.oblaria.card.mvp.contract.my.ModifyPwdContract;
import com.oblaria.card.mvp.model.my.ModifyPwdModel;
import com.oblaria.card.mvp.model.my.ModifyPwdModel_Factory;
import com.oblaria.card.mvp.presenter.my.ModifyPwdPresenter;
import com.oblaria.card.mvp.presenter.my.ModifyPwdPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.my.ModifyPwdActivity;
import com.oblaria.card.mvp.ui.activity.my.ModifyPwdActivity_MembersInjector;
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

public final class DaggerModifyPwdComponent implements ModifyPwdComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ModifyPwdModel> modifyPwdModelProvider;

  private Provider<ModifyPwdContract.Model> provideModifyPwdModelProvider;

  private Provider<ModifyPwdContract.View> provideModifyPwdViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  private MembersInjector<ModifyPwdActivity> modifyPwdActivityMembersInjector;

  private DaggerModifyPwdComponent(Builder builder) {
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

    this.modifyPwdModelProvider =
        DoubleCheck.provider(
            ModifyPwdModel_Factory.create(
                MembersInjectors.<ModifyPwdModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideModifyPwdModelProvider =
        DoubleCheck.provider(
            ModifyPwdModule_ProvideModifyPwdModelFactory.create(
                builder.modifyPwdModule, modifyPwdModelProvider));

    this.provideModifyPwdViewProvider =
        DoubleCheck.provider(
            ModifyPwdModule_ProvideModifyPwdViewFactory.create(builder.modifyPwdModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.modifyPwdPresenterProvider =
        DoubleCheck.provider(
            ModifyPwdPresenter_Factory.create(
                MembersInjectors.<ModifyPwdPresenter>noOp(),
                provideModifyPwdModelProvider,
                provideModifyPwdViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.modifyPwdActivityMembersInjector =
        ModifyPwdActivity_MembersInjector.create(modifyPwdPresenterProvider);
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    modifyPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ModifyPwdModule modifyPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ModifyPwdComponent build() {
      if (modifyPwdModule == null) {
        throw new IllegalStateException(ModifyPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPwdComponent(this);
    }

    public Builder modifyPwdModule(ModifyPwdModule modifyPwdModule) {
      this.modifyPwdModule = Preconditions.checkNotNull(modifyPwdModule);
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
