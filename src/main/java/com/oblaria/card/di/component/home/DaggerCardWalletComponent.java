package com.oblaria.card.di.component.home;

import android.app.Application;

import com.oblaria.card.di.module.home.CardWalletModule;
import com.oblaria.card.di.module.home.CardWalletModule_ProvideCardWalletModelFactory;
import com.oblaria.card.di.module.home.CardWalletModule_ProvideCardWalletViewFactory;
import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.home.CardWalletModel;
import com.oblaria.card.mvp.model.home.CardWalletModel_Factory;
import com.oblaria.card.mvp.presenter.home.CardWalletPresenter;
import com.oblaria.card.mvp.presenter.home.CardWalletPresenter_Factory;
import com.oblaria.card.mvp.ui.activity.home.CardWalletActivity;
import com.oblaria.card.mvp.ui.activity.home.CardWalletActivity_MembersInjector;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardListActivity;
import com.oblaria.card.mvp.ui.activity.home.RechargeCardListActivity_MembersInjector;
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

public final class DaggerCardWalletComponent implements CardWalletComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CardWalletModel> cardWalletModelProvider;

  private Provider<CardWalletContract.Model> provideCardWalletModelProvider;

  private Provider<CardWalletContract.View> provideCardWalletViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CardWalletPresenter> cardWalletPresenterProvider;

  private MembersInjector<CardWalletActivity> cardWalletActivityMembersInjector;

  private MembersInjector<RechargeCardListActivity> rechargeCardListActivityMembersInjector;

  private DaggerCardWalletComponent(Builder builder) {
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

    this.cardWalletModelProvider =
        DoubleCheck.provider(
            CardWalletModel_Factory.create(
                MembersInjectors.<CardWalletModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    this.provideCardWalletModelProvider =
        DoubleCheck.provider(
            CardWalletModule_ProvideCardWalletModelFactory.create(
                builder.cardWalletModule, cardWalletModelProvider));

    this.provideCardWalletViewProvider =
        DoubleCheck.provider(
            CardWalletModule_ProvideCardWalletViewFactory.create(builder.cardWalletModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.cardWalletPresenterProvider =
        DoubleCheck.provider(
            CardWalletPresenter_Factory.create(
                MembersInjectors.<CardWalletPresenter>noOp(),
                provideCardWalletModelProvider,
                provideCardWalletViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.cardWalletActivityMembersInjector =
        CardWalletActivity_MembersInjector.create(cardWalletPresenterProvider);

    this.rechargeCardListActivityMembersInjector =
        RechargeCardListActivity_MembersInjector.create(cardWalletPresenterProvider);
  }

  @Override
  public void inject(CardWalletActivity activity) {
    cardWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RechargeCardListActivity activity) {
    rechargeCardListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CardWalletModule cardWalletModule;

    private AppComponent appComponent;

    private Builder() {}

    public CardWalletComponent build() {
      if (cardWalletModule == null) {
        throw new IllegalStateException(CardWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardWalletComponent(this);
    }

    public Builder cardWalletModule(CardWalletModule cardWalletModule) {
      this.cardWalletModule = Preconditions.checkNotNull(cardWalletModule);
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
