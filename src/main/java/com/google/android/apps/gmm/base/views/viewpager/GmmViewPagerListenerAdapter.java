/*
 * Adapts a PageSelectionListener to the pager's page callbacks. A selected page is forwarded
 * together with the pager's current fromUser flag, and scroll-state changes pass through
 * unchanged.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.support.v4.view.az;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;

public final class GmmViewPagerListenerAdapter extends az {
    private final PageSelectionListener listener;
    private final GmmViewPager pager;

    public GmmViewPagerListenerAdapter(GmmViewPager gmmViewPager, PageSelectionListener pageSelectionListener) {
        this.pager = gmmViewPager;
        this.listener = pageSelectionListener;
    }

    public final void b(int i) {
        this.listener.onPageSelected(i, this.pager.fromUser);
    }

    public final void a(int i) {
        this.listener.onPageScrollStateChanged(i);
    }
}
