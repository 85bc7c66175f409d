/*
 * Catches the first pre-draw of a view, unregisters itself and posts a StartupDrawRunnable to the
 * main looper, so that firstDrawTime is taken in a later main-thread message. Afterwards the view
 * reference is dropped, and any further call does nothing.
 */
package com.google.android.libraries.performance.primes;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.stitch.util.MainThreads;

final class StartupPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private View view;
    public final StartupState state;

    StartupPreDrawListener(StartupState startupState, View view) {
        this.state = startupState;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean toReturn = true;
        try {
            if (this.view != null) {
                // Removing the listener before posting limits it to one run per view.
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                StartupDrawRunnable drawRunnable = new StartupDrawRunnable(this);
                // Lazily create the shared main-thread handler before posting.
                if (MainThreads.mainHandler == null) {
                    MainThreads.mainHandler = new Handler(Looper.getMainLooper());
                }
                MainThreads.mainHandler.post(drawRunnable);
            }
        } catch (RuntimeException e) {
            PrimesLogger.log(3, "PrimesStartupMeasure", "Error handling PrimesStartupMeasure's onPreDraw", new Object[0]);
        } finally {
            // Clearing the view in finally, even after an error, releases the view and makes any
            // repeated call skip the work.
            this.view = null;
        }
        // Always returns true, so the frame being drawn is never cancelled.
        return toReturn;
    }
}
