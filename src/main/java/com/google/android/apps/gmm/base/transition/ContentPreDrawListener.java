/*
 * One-shot pre-draw listener. The first time the activity's content view is found, it unregisters
 * itself, ends the warm-startup timing and records a first-draw event on the activity's
 * ImageLoader.
 */
package com.google.android.apps.gmm.base.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.primes.timing.StartupTimings;
import com.google.android.libraries.performance.primes.cu;

final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final BaseActivity activity;

    ContentPreDrawListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final boolean onPreDraw() {
        try {
            View contentView = this.activity.findViewById(android.R.id.content);
            // If the content view is not found yet, the listener stays registered and tries again
            // on the next pre-draw pass.
            if (contentView != null) {
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                this.activity.imageLoader.endTiming(StartupTimings.warmStartup);
                this.activity.imageLoader.recordEvent(StartupTimings.firstDraw.toString(), null);
            }
        } catch (RuntimeException e) {
            ImageLoader imageLoader = this.activity.imageLoader;
            cu timer = StartupTimings.warmStartup;
            imageLoader.activeTimers.remove(timer);
            Logger.logException(e);
        }
        // Returning true lets the pending draw proceed in every case.
        return true;
    }
}
