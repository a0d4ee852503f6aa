package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppModule appModule = builder.appModule;
    final ClientModule clientModule = builder.clientModule;
    this.provideApplicationProvider = DoubleCheck.provider(new Provider<Application>() {
      @Override
      public Application get() {
        return appModule.provideApplication();
      }
    });
    this.provideGsonProvider = DoubleCheck.provider(new Provider<Gson>() {
      @Override
      public Gson get() {
        return appModule.provideGson();
      }
    });
    this.provideRetrofitProvider = DoubleCheck.provider(new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        return clientModule.provideRetrofit(provideGsonProvider.get());
      }
    });
    this.provideRepositoryManagerProvider = DoubleCheck.provider(new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return appModule.provideRepositoryManager(new RepositoryManager(provideRetrofitProvider.get()));
      }
    });
    this.provideRxErrorHandlerProvider = DoubleCheck.provider(new Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return appModule.provideRxErrorHandler(provideApplicationProvider.get());
      }
    });
    this.imageLoaderProvider = DoubleCheck.provider(new Provider<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return new ImageLoader();
      }
    });
    this.provideAppManagerProvider = DoubleCheck.provider(new Provider<AppManager>() {
      @Override
      public AppManager get() {
        return appModule.provideAppManager();
      }
    });
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }
  }
}
