/*
 * Fixes the header position once, just before the card list next draws. It keeps retrying on each
 * draw until the fragment is active.
 */
package com.google.android.apps.gmm.startpage;

import android.view.ViewTreeObserver;

final class ScrollRestorePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final StartPageFragment4 page;

    ScrollRestorePreDrawListener(StartPageFragment4 page) {
        this.page = page;
    }

    @Override
    public final boolean onPreDraw() {
        StartPageFragment4 fragment4 = this.page;
        if (fragment4.active) {
            StartPageFragment4.updateHeaderPosition(fragment4.host, fragment4.cardRecycler, fragment4.headerRenderer.holder.view, true);
            // The listener removes itself only after a successful update, so it runs a single
            // time. While the fragment is inactive it stays registered.
            this.page.cardRecycler.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
