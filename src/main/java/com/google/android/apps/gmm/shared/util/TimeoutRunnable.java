/*
 * Fires TimedLayoutListener's timeout: it first unregisters the listener so a later layout change
 * cannot report again, then calls onTimeout.
 */
package com.google.android.apps.gmm.shared.util;

import android.view.View;

final class TimeoutRunnable implements Runnable {
    private final TimedLayoutListener owner;
    private final View view;

    TimeoutRunnable(TimedLayoutListener timedLayoutListener, View view) {
        this.owner = timedLayoutListener;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.removeOnLayoutChangeListener(this.owner);
        this.owner.onTimeout(this.view);
    }
}
