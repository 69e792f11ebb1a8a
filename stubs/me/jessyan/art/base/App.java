/**
 * Stand-in for MVPArt's base.App: the Application implements it so that
 * {@link me.jessyan.art.utils.ArtUtils#obtainAppComponentFromContext} can reach the AppComponent.
 */
package me.jessyan.art.base;

import androidx.annotation.NonNull;

import me.jessyan.art.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
