/**
 * Stand-in for MVPArt's di.component.AppComponent (no Dagger): the app-wide objects, built once by
 * {@link me.jessyan.art.base.delegate.AppDelegate} from the {@link GlobalConfigModule}. The
 * OkHttpClient, Gson and Retrofit are built lazily on first use, each exactly once.
 */
package me.jessyan.art.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.integration.RepositoryManager;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.integration.cache.CacheType;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private final AppManager appManager;
    private final RepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final Cache<String, Object> extras;

    private OkHttpClient okHttpClient;
    private Gson gson;
    private Retrofit retrofit;

    @SuppressWarnings("unchecked")
    public AppComponent(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        this.appManager = new AppManager(application);
        this.rxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        this.imageLoader = new ImageLoader();
        Cache.Factory factory = config.provideCacheFactory();
        this.extras = (Cache<String, Object>) factory.build(CacheType.EXTRAS);
        Cache<String, Object> serviceCache = (Cache<String, Object>) factory.build(CacheType.RETROFIT_SERVICE_CACHE);
        this.repositoryManager = new RepositoryManager(this::retrofit, serviceCache);
    }

    public Application application() {
        return application;
    }

    public AppManager appManager() {
        return appManager;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    /** App-wide key/value store; keys starting with "Keep=" are never evicted (with an IntelligentCache). */
    public Cache<String, Object> extras() {
        return extras;
    }

    /** The single OkHttpClient: RequestInterceptor (handler + logging) first, then the app's okhttpConfiguration. */
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(config.provideGlobalHttpHandler(),
                            config.provideFormatPrinter(), config.providePrintHttpLogLevel()));
            GlobalConfigModule.OkhttpConfiguration c = config.provideOkhttpConfiguration();
            if (c != null) c.configOkhttp(application, builder);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public synchronized Gson gson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            GlobalConfigModule.GsonConfiguration c = config.provideGsonConfiguration();
            if (c != null) c.configGson(application, builder);
            gson = builder.create();
        }
        return gson;
    }

    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            // The RxJava2 and Gson factories are added before the app's configRetrofit runs. Gson
            // accepts every type, so it stays ahead of any converter the app adds. The library
            // runs configRetrofit first and adds these two factories after it.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(config.provideBaseUrl())
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()));
            GlobalConfigModule.RetrofitConfiguration c = config.provideRetrofitConfiguration();
            if (c != null) c.configRetrofit(application, builder);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
