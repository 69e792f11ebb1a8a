/** Stand-in for MVPArt's IPresenter. */
package me.jessyan.art.mvp;

public interface IPresenter {

    /** Called once when the presenter is created. */
    default void onStart() {
    }

    /** Called by the screen when it is destroyed; releases subscriptions and the model. */
    void onDestroy();
}
