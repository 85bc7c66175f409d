/*
 * Keeps an indicator up for a fixed time after the last show() call, using a main-thread Handler
 * to schedule the hide. The showing flag is the shared state between show, hide and isShowing.
 * Only a change of that flag rebinds the fragment's panel state. A repeated show() while the
 * indicator is already up only moves the deadline.
 */
package com.google.android.apps.gmm.mappointpicker;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

/** Shows the indicator and hides it again once the fragment's timeout has passed. */
final class DelayedIndicator implements Indicator {
    private final MapPointPickerFragment3 fragment;
    private final Handler handler;
    private final Runnable hideRunnable;
    private long deadlineMs;
    private boolean showing;

    DelayedIndicator(MapPointPickerFragment3 mapPointPickerFragment) {
        this.fragment = mapPointPickerFragment;
        this.handler = new Handler(Looper.getMainLooper());
        // A single Runnable instance is kept so removeCallbacks can find and cancel the pending
        // hide.
        this.hideRunnable = this::hide;
        this.showing = false;
        this.deadlineMs = 0;
    }

    @Override
    public final void show() {
        // The deadline is TIMEOUT_MS after now, and each call pushes it forward again.
        this.deadlineMs = this.fragment.clock.now() + MapPointPickerFragment3.TIMEOUT_MS;
        // The older pending hide is cancelled first, so at most one hide is ever queued.
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postAtTime(this.hideRunnable, this.deadlineMs);
        if (!this.showing) {
            this.showing = true;
            MapPointPickerFragment3 fragment = this.fragment;
            DefaultBase viewFactory = fragment.viewFactory;
            CurvularViews.unbind(fragment.state);
        }
    }

    @Override
    public final void hide() {
        // Cancelling the queued hide lets a direct call stop a later timer from firing again.
        this.handler.removeCallbacks(this.hideRunnable);
        if (this.showing) {
            this.showing = false;
            MapPointPickerFragment3 fragment = this.fragment;
            DefaultBase viewFactory = fragment.viewFactory;
            CurvularViews.unbind(fragment.state);
        }
    }

    @Override
    public final boolean isShowing() {
        return this.showing;
    }
}
