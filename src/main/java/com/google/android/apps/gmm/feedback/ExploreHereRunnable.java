/*
 * Runs when the your-location feedback item is chosen. It first adds one to the LOCATION_FEEDBACK
 * counter in the DEFAULT bucket, then starts location feedback through the fragment's
 * FeedbackLauncher. Counting is skipped when either the metrics service or the counter's
 * clearcutCounter is null, and the flow starts either way.
 */
package com.google.android.apps.gmm.feedback;

import com.google.android.apps.gmm.util.metrics.Counter;
import com.google.android.apps.gmm.util.metrics.api.MetricsService;
import com.google.android.apps.gmm.util.metrics.keys.CounterKeys;

/**
 * A runnable that counts the click and starts the location feedback flow.
 */
final class ExploreHereRunnable implements Runnable {
    private final FeedbackFragment fragment;

    ExploreHereRunnable(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MetricsService metricsService =
                new MetricsServiceHolder(fragment.clearcutLoggerProvider.get()).service;
        if (metricsService != null) {
            Counter counter = (Counter) metricsService.getCounter(CounterKeys.LOCATION_FEEDBACK);
            // Every click is recorded with an increment of 1L in the same bucket.
            int bucket = CounterBucket.index(CounterBucket.DEFAULT);
            com.google.android.gms.clearcut.i_2 clearcutCounter = counter.clearcutCounter;
            if (clearcutCounter != null) {
                clearcutCounter.a(bucket, 1L);
            }
        }
        fragment.feedbackLoggerProvider.get().startLocationFeedback();
    }
}
