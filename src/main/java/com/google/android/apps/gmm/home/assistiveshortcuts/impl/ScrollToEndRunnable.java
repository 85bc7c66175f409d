/*
 * Runnable posted with a delay by ShortcutsFetchCallback. When it runs, it re-reads the
 * presenter's current view and, if one is still set, calls fullScroll on it as a
 * HorizontalScrollView.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.view.View;
import android.widget.HorizontalScrollView;

final class ScrollToEndRunnable implements Runnable {
    private final ShortcutsFetchCallback fetchCallback;

    ScrollToEndRunnable(ShortcutsFetchCallback fetchCallback2) {
        this.fetchCallback = fetchCallback2;
    }

    @Override
    public final void run() {
        View view = this.fetchCallback.presenter.view;
        if (view != null) {
            ((HorizontalScrollView) view).fullScroll(66);
        }
    }
}
