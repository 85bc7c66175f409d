package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.NotificationMetrics;
import com.google.android.gms.clearcut.i_2;

/**
 * Logs transit events.
 */
public class TransitLogger {
    public final ApplicationComponent services;

    @f.b.a_2
    public TransitLogger(ApplicationComponent services) {
        this.services = services;
    }

    /**
     * Log the given event code.
     */
    public final void logEvent(int number) {
        ApplicationComponent dependencies = services;
        // Shifts to a 0-based index: code 1 logs 0 and code 262 logs 261. Code 0 throws
        // NullPointerException through throw null before any counter is read.
        int event = number - 1;

        // Codes are 1-based; 0 is not a valid code.
        if (number == 0)
            throw null;
        // Every code goes to the same TransitStationEarlyExitKind counter; only the index differs.
        ClearcutCounter counter = dependencies.metrics.getCounter(NotificationMetrics.TransitStationEarlyExitKind);
        i_2 logger = counter.counter;
        // With no logger the event is dropped.
        if (logger != null)
            logger.a(event, 1); // send 1 event
    }
}
