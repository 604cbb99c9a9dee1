/*
 * Defers loading until the fragment's view exists and its user-visible hint is true. Both
 * setUserVisibleHint and onActivityCreated go through dispatchVisibility, which does nothing
 * before the view is flagged as created. lazyLoad runs on every dispatch that sees the hint true,
 * and lazyUnload runs on a hidden dispatch only after some load has happened. Both flags are reset
 * in onDestroy.
 */
package com.galrevia.swql.base;

import android.os.Bundle;

import com.frame.base.BaseView;

/**
 * Description :懒加载//首次真正可见的时机
 */

public abstract class BaseLazyLoadFragment extends BaseThirdPartyFragment implements BaseView {

    protected boolean isViewCreated = false;
    protected boolean isLazyLoaded = false;//防止重复加载


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    private void dispatchVisibility() {

        // Hints that arrive before onActivityCreated are dropped here; onActivityCreated
        // dispatches again with the current hint.
        if (!isViewCreated) {
            return;
        }
        if (this.getUserVisibleHint()) {
            lazyLoad();
            isLazyLoaded = true;
        } else {
            if (isLazyLoaded) {
                lazyUnload();
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;

        dispatchVisibility();
    }

    protected abstract void lazyLoad();

    protected void lazyUnload() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isViewCreated = false;
        isLazyLoaded = false;
    }

}
