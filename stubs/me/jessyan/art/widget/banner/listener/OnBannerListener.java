/** Stand-in for the MVPArt fork's widget.banner.listener.OnBannerListener: a click on the banner page at {@code position}. */
package me.jessyan.art.widget.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
