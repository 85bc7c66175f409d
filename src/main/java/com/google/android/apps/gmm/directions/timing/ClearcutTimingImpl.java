/*
 * Times UI work with two Clearcut timing sessions under one lock. start opens a task on
 * offlineDirectionsUiTime as startTimer and one on onlineDirectionsUiTime as endTimer, and
 * stop(true) or stop(false) reports one of them and clears it. reset clears both and records a
 * trace event only when both were still open. Every method is synchronized because all of them
 * read and clear the same two fields.
 */
package com.google.android.apps.gmm.directions.timing;

import com.google.android.apps.gmm.directions.timing.api.TimingListener;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.util.logging.ClearcutTimingSession;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;
import com.google.android.gms.clearcut.h_2;
import com.google.android.gms.clearcut.t;

public class ClearcutTimingImpl implements TimingListener {
    /**
     * Null before start, after reset, and after either stop that reports it.
     */
    @f.a.a_2
    private ClearcutTimingTask endTimer;
    private final AnalyticsLogger timerProvider;
    @f.a.a_2
    private ClearcutTimingTask startTimer;

    public ClearcutTimingImpl(AnalyticsLogger analyticsLogger) {
        this.timerProvider = analyticsLogger;
    }

    /**
     * For example start followed by reset records the event, while start, stop(true), reset does
     * not, because stop(true) already cleared startTimer.
     */
    @Override
    public final synchronized void reset() {
        if (!(this.startTimer == null || this.endTimer == null)) {
            Tracer.recordEvent(com.google.common.logging.y.aL);
        }
        this.startTimer = null;
        this.endTimer = null;
    }

    @Override
    public final synchronized void start() {
        // Calling start again replaces any open tasks without reporting them.
        this.startTimer = ((ClearcutTimingSession) this.timerProvider.get(DirectionsMetrics.offlineDirectionsUiTime)).startTimer();
        this.endTimer = ((ClearcutTimingSession) this.timerProvider.get(DirectionsMetrics.onlineDirectionsUiTime)).startTimer();
        Tracer.recordEvent(com.google.common.logging.y.aO);
    }

    /**
     * stop(true) reports and clears only startTimer, while stop(false) reports endTimer and clears
     * both, so a stop(true) after stop(false) does nothing. Either call before start is a no-op.
     */
    @Override
    public final synchronized void stop(boolean useStartTimer) {
        if (useStartTimer) {
            if (this.startTimer != null) {
                ClearcutTimingTask clearcutTimingTask2 = this.startTimer;
                t tVar = clearcutTimingTask2.timer;
                // Only a task whose timer is non-null reports a value; the trace event and
                // clearing below still happen either way.
                if (tVar != null) {
                    tVar.b.b(h_2.l(tVar.c.c).b() - tVar.a);
                }
                ClearcutTimingTask clearcutTimingTask3 = this.startTimer;
                t tVar2 = clearcutTimingTask3.timer;
                if (tVar2 != null) {
                    h_2.l(tVar2.c.c).b();
                }
                Tracer.recordEvent(com.google.common.logging.y.aM);
                this.startTimer = null;
            }
        } else if (this.endTimer != null) {
            ClearcutTimingTask clearcutTimingTask4 = this.endTimer;
            t tVar3 = clearcutTimingTask4.timer;
            if (tVar3 != null) {
                tVar3.b.b(h_2.l(tVar3.c.c).b() - tVar3.a);
            }
            ClearcutTimingTask clearcutTimingTask5 = this.endTimer;
            t tVar4 = clearcutTimingTask5.timer;
            if (tVar4 != null) {
                h_2.l(tVar4.c.c).b();
            }
            Tracer.recordEvent(com.google.common.logging.y.aN);
            // startTimer is cleared here as well, so its measurement is dropped if it was not
            // reported earlier.
            this.startTimer = null;
            this.endTimer = null;
        }
    }
}
