/**
 * Stand-in for MVPArt's integration.RepositoryManager: Retrofit services are created on one
 * Retrofit (one OkHttpClient, Gson, RxJava2 call adapter) and cached per interface; repositories
 * are built through their (IRepositoryManager) constructor.
 */
package me.jessyan.art.integration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import me.jessyan.art.integration.cache.Cache;
import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;
import retrofit2.Retrofit;

public final class RepositoryManager implements IRepositoryManager {

    /** Supplies the Retrofit lazily, so the OkHttpClient is only built on the first request. */
    public interface RetrofitProvider {
        Retrofit get();
    }

    private final RetrofitProvider retrofitProvider;
    private final Cache<String, Object> serviceCache;

    public RepositoryManager(RetrofitProvider retrofitProvider, Cache<String, Object> serviceCache) {
        this.retrofitProvider = retrofitProvider;
        this.serviceCache = serviceCache;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        String key = service.getCanonicalName();
        Object cached = serviceCache.get(key);
        if (cached == null) {
            cached = retrofitProvider.get().create(service);
            serviceCache.put(key, cached);
        }
        return (T) cached;
    }

    @Override
    public <T extends IModel> T createRepository(Class<T> repository) {
        try {
            Constructor<T> c = repository.getConstructor(IRepositoryManager.class);
            return c.newInstance(this);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(repository.getName() + " needs a public constructor (IRepositoryManager)", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException("Unable to create " + repository.getName(), cause);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Unable to create " + repository.getName(), e);
        }
    }
}
