/**
 * Stand-in for MVPArt's di.module.GlobalConfigModule: the options every ConfigModule sets in
 * applyOptions, read by {@link me.jessyan.art.di.component.AppComponent} when it builds the
 * OkHttpClient, Gson, Retrofit, caches and RxErrorHandler.
 */
package me.jessyan.art.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.cache.RxCache;
import me.jessyan.art.http.log.DefaultFormatPrinter;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.integration.cache.IntelligentCache;
import me.jessyan.art.integration.cache.LruCache;
import me.jessyan.rxerrorhandler.core.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class GlobalConfigModule {

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** @return a cache of its own, or null to let the framework build one from {@code builder}. */
        @Nullable
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    private final String baseUrl;
    private final GlobalHttpHandler handler;
    private final ResponseErrorListener errorListener;
    private final RequestInterceptor.Level printHttpLogLevel;
    private final FormatPrinter formatPrinter;
    private final Cache.Factory cacheFactory;
    private final GsonConfiguration gsonConfiguration;
    private final RetrofitConfiguration retrofitConfiguration;
    private final OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder b) {
        this.baseUrl = b.baseUrl;
        this.handler = b.handler;
        this.errorListener = b.errorListener;
        this.printHttpLogLevel = b.printHttpLogLevel;
        this.formatPrinter = b.formatPrinter;
        this.cacheFactory = b.cacheFactory;
        this.gsonConfiguration = b.gsonConfiguration;
        this.retrofitConfiguration = b.retrofitConfiguration;
        this.okhttpConfiguration = b.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The configured base url. */
    @NonNull
    public HttpUrl provideBaseUrl() {
        String url = baseUrl;
        // With no base url set this stub throws, unlike the library's GlobalConfigModule, which
        // falls back to a default API url.
        if (url == null) {
            throw new IllegalStateException("No base url: call GlobalConfigModule.Builder#baseurl in a ConfigModule");
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Bad base url: " + url);
        return parsed;
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return handler;
    }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        return errorListener != null ? errorListener : ResponseErrorListener.EMPTY;
    }

    @NonNull
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return printHttpLogLevel != null ? printHttpLogLevel : RequestInterceptor.Level.ALL;
    }

    @NonNull
    public FormatPrinter provideFormatPrinter() {
        return formatPrinter != null ? formatPrinter : new DefaultFormatPrinter();
    }

    @NonNull
    public Cache.Factory provideCacheFactory() {
        if (cacheFactory != null) return cacheFactory;
        // Both branches size the cache with type.defaultSize() only. The library's default factory
        // sizes each cache with CacheType.calculateCacheSize(context), which depends on the
        // device's memory. It also gives the activity and fragment cache types an
        // IntelligentCache.
        return type -> type.getCacheTypeId() == me.jessyan.art.integration.cache.CacheType.EXTRAS_TYPE_ID
                ? new IntelligentCache<Object>(type.defaultSize())
                : new LruCache<Object>(type.defaultSize());
    }

    @Nullable
    public GsonConfiguration provideGsonConfiguration() {
        return gsonConfiguration;
    }

    @Nullable
    public RetrofitConfiguration provideRetrofitConfiguration() {
        return retrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration provideOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private RequestInterceptor.Level printHttpLogLevel;
        private FormatPrinter formatPrinter;
        private Cache.Factory cacheFactory;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            if (level == null) throw new NullPointerException("level");
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            if (printer == null) throw new NullPointerException("printer");
            this.formatPrinter = printer;
            return this;
        }

        public Builder cacheFactory(Cache.Factory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /**
         * The value is stored, but build() never copies it into GlobalConfigModule, so it has no
         * effect in this stub. In the library, the configuration is given the RxCache.Builder when
         * the RxCache is built, and its result is used unless it is null.
         */
        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
