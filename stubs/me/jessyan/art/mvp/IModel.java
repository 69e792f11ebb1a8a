/** Stand-in for MVPArt's IModel: the repository layer behind a presenter. */
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
