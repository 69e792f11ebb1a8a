/** Stand-in for MVPArt's (modified fork) IView: the target a presenter answers through {@link Message}. */
package me.jessyan.art.mvp;

import androidx.annotation.NonNull;

public interface IView {

    /** Shows a progress indicator; a no-op unless the view overrides it. */
    default void showLoading() {
    }

    /** Hides the progress indicator; a no-op unless the view overrides it. */
    default void hideLoading() {
    }

    /** Called by presenters of this fork when a request that feeds the whole screen failed. */
    default void showErrorView() {
    }

    void showMessage(@NonNull String message);

    /** Receives the result of a presenter call: {@code message.what} says which one. */
    void handleMessage(@NonNull Message message);
}
