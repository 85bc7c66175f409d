/*
 * Calls onLayoutSettled after the view's next layout change or after a timeout, whichever comes
 * first. Whichever runs first cancels the other, either by removing the posted TimeoutRunnable or
 * by unregistering the layout listener.
 */
package com.google.android.apps.gmm.shared.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class TimedLayoutListener implements View.OnLayoutChangeListener {
    private Handler handler;
    private Runnable timeoutTask;

    public abstract void onLayoutSettled();

    public TimedLayoutListener(View view, long timeoutMillis) {
        // A zero or negative timeout posts nothing, so only a layout change can trigger the
        // callback.
        if (timeoutMillis > 0) {
            this.timeoutTask = new TimeoutRunnable(this, view);
            // The timeout runs on the main looper.
            this.handler = new Handler(Looper.getMainLooper());
            this.handler.postDelayed(this.timeoutTask, timeoutMillis);
        }
        view.addOnLayoutChangeListener(this);
    }

    /**
     * By default a timeout counts as settled; subclasses may override this.
     */
    public void onTimeout(View view) {
        onLayoutSettled();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels the pending timeout so onLayoutSettled runs only once.
            handler.removeCallbacks(this.timeoutTask);
        }
        view.removeOnLayoutChangeListener(this);
        onLayoutSettled();
    }
}
