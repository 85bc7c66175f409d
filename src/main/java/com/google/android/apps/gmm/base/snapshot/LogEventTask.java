/*
 * Runnable that logs at most one RUNNING state record per run. The record carries a fresh state
 * snapshot when flag j is set and notification details when flag v is set.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.common.logging.proto.ef;

public final class LogEventTask implements Runnable {
    private ClientLogger clientLogger;

    public LogEventTask(ClientLogger clientLogger) {
        super();
        this.clientLogger = clientLogger;
    }

    @Override
    public void run() {
        com.google.common.logging.a.b.q preferences = null;
        if(this.clientLogger.serverParameters.getLoggingParameters().j) {
            try {
                preferences = this.clientLogger.stateSnapshotterProvider.get().createSnapshot();
            }
            catch(Throwable exc) {
                throw exc;
            }
        }

        ef eventDetails = (this.clientLogger.serverParameters.getLoggingParameters().v) ? this.clientLogger.createEvent(com.google.au.a.a.o.RUNNING) : null;
        // If both parts are null nothing is logged, so with j and v both off, run does nothing.
        if(preferences != null || eventDetails != null) {
            this.clientLogger.logEvent(com.google.au.a.a.o.RUNNING, null, null, preferences, null, eventDetails);
        }
    }
}
