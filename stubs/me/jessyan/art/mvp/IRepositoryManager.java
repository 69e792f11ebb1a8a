/** Stand-in for MVPArt's IRepositoryManager: hands out Retrofit services and repositories. */
package me.jessyan.art.mvp;

public interface IRepositoryManager {

    /** A Retrofit service of the given interface, created on the app's single Retrofit/OkHttpClient and cached. */
    <T> T createRetrofitService(Class<T> service);

    /** A new repository built through its constructor taking an {@link IRepositoryManager}. */
    <T extends IModel> T createRepository(Class<T> repository);
}
