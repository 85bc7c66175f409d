/*
 * Starts a Tracer recording when notified that the app is ready, and stops it on draw or on
 * refresh, keeping the result in insightsMessage. insightsShown records that startRecording
 * returned true, and a stop is only issued once it is set. Because the flag is never cleared, a
 * draw and a later refresh can each stop the recording and overwrite insightsMessage.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.tracing.TraceData;
import com.google.android.libraries.performance.primes.trace.Tracer;

final class MoreInsightsHandler implements ReadyListener, DrawListener {
    public volatile TraceData insightsMessage;
    private boolean insightsShown;
    private volatile int threshold;

    MoreInsightsHandler(int i) {
        this.insightsShown = false;
        this.insightsMessage = null;
        this.threshold = i;
    }

    @Override
    public final void onReady() {
        trySendInsight();
    }

    @Override
    public final void onDraw() {
        if (this.insightsShown) {
            this.insightsMessage = Tracer.stopRecording(PrimesContext.INSTANCE, "More Insights");
        }
    }

    private final synchronized void trySendInsight() {
        // threshold and 100 are passed straight to startRecording. A false return leaves
        // insightsShown false, so neither onDraw nor refreshInsight will call stopRecording.
        if (Tracer.startRecording(PrimesContext.INSTANCE, this.threshold, 100)) {
            Tracer.recordMarker(PrimesContext.INSTANCE, "");
            this.insightsShown = true;
        }
    }

    final void refreshInsight() {
        synchronized (this) {
            if (this.insightsShown) {
                this.insightsMessage = Tracer.stopRecording(PrimesContext.INSTANCE, "More Insights");
            }
        }
    }
}
