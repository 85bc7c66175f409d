/*
 * Clears a start page impression after the delay that StartPageLogger.startLogging schedules: if
 * the logger is still active, the tracker's logged flag goes back to false and the tracker is
 * unbound.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.startpage.cards3.ImpressionTracker;
import com.google.android.libraries.curvular.CurvularViews;

final class LoggerResetRunnable implements Runnable {
    private final StartPageLogger owner;

    LoggerResetRunnable(StartPageLogger startPageLogger) {
        this.owner = startPageLogger;
    }

    @Override
    public final void run() {
        StartPageLogger startPageLogger = this.owner;
        if (startPageLogger.isActive) {
            ImpressionTracker impressionTracker = startPageLogger.logState;
            impressionTracker.logged = false;
            CurvularViews.unbind(impressionTracker);
        }
        // Cleared whether or not the logger was active, so the logger no longer holds this
        // finished task.
        this.owner.timeoutTask = null;
    }
}
