package com.ixralio.live.mvp.shop.fragment;

import androidx.fragment.app.Fragment;

import me.jessyan.art.mvp.IView;

/**
 * Base of the pager pages (shop lists, gift pages) that build their own views in onCreateView and
 * load lazily. A page counts as visible while it is resumed, not hidden and (for pagers that still
 * use it) the current page by its user-visible hint; {@link #onFragmentVisibleChange(boolean)}
 * reports each change of that state.
 */
public abstract class BaseShopFragment extends Fragment implements IView {

    private boolean isFragmentVisible;
    private boolean isPageResumed;

    @Override
    public void onResume() {
        super.onResume();
        isPageResumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page is reported invisible as soon as it pauses.
        isPageResumed = false;
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pagers may call this before the page is resumed or has views. In that case it stays
        // invisible until onResume.
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    private void updateVisible() {
        // The view check keeps the callback from firing before onCreateView has built the page.
        boolean visible = isPageResumed && getUserVisibleHint() && !isHidden() && getView() != null;
        // Only changes are reported, so repeated calls, e.g. onResume after a hint, do not fire
        // twice.
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        onFragmentVisibleChange(visible);
    }

    /**
     * Whether the page is currently shown to the user.
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * Called each time the page becomes visible (true) or stops being visible (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
}
