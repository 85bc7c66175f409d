/*
 * Measures an interval. start() stores a reading obtained through timer.b, and stop() passes the
 * difference from a new reading to the given timing session.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.logging.api.EventSession;
import com.google.android.gms.clearcut.r;
import com.google.android.gms.clearcut.u;

public class ElapsedTimeListener implements EventSession {
    private final r timer;

    ElapsedTimeListener(r timer) {
        this.timer = timer;
    }

    @Override
    public final void start() {
        r timer = this.timer;
        timer.a = com.google.android.gms.clearcut.h_2.l(timer.b).b();
    }

    // Reports the time passed since start() to the session.
    @Override
    public final void stop(ClearcutTimingSession clearcutTimingSession) {
        r timer = this.timer;
        u session = clearcutTimingSession.session;
        // A timing session without its session object is rejected before the second reading is
        // taken.
        if (session == null) {
            throw new NullPointerException();
        }
        // start() must run first: readings of 1000 then 1250 report 250. Without it, whatever
        // timer.a already holds is subtracted.
        session.b(com.google.android.gms.clearcut.h_2.l(timer.b).b() - timer.a);
    }
}
