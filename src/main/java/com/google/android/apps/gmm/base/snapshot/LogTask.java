/*
 * Runnable whose behaviour depends on sendSnapshot. When sendSnapshot is false and
 * samplePreferences is true, it first logs a sampled preferences record. It then takes a state
 * snapshot and hands it to clockProvider.put under USER_PREFERENCES, key "0". When sendSnapshot is
 * true, it skips sampling and logs the snapshot as a RUNNING record instead. Exceptions from
 * sampleUserPreferences and from the snapshot block go to Logger.logException and are not thrown.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.util.Logger;

public final class LogTask implements Runnable {
    private boolean samplePreferences;
    private boolean sendSnapshot;

    private ClientLogger clientLogger;

    public LogTask(ClientLogger clientLogger, boolean samplePreferences, boolean sendSnapshot) {
        super();
        this.clientLogger = clientLogger;
        this.samplePreferences = samplePreferences;
        this.sendSnapshot = sendSnapshot;
    }

    @Override
    public void run() {
        com.google.common.logging.a.b.q pref;
        if(this.samplePreferences && !this.sendSnapshot) {
            pref = null;
            try {
                pref = this.clientLogger.sampleUserPreferences();
            }
            catch(Exception exc_pref) {
                Logger.logException(exc_pref);
            }

            // With v on, a record is logged even when sampling drew nothing, carrying only the
            // notification details.
            if(pref != null || this.clientLogger.serverParameters.getLoggingParameters().v) {
                this.clientLogger.logEvent(com.google.au.a.a.o.RUNNING, null, null, pref, null, this.clientLogger.createEvent(com.google.au.a.a.o.RUNNING));
            }
        }

        pref = null;

        try {
            pref = this.clientLogger.stateSnapshotterProvider.get().createSnapshot();
            if(this.sendSnapshot) {
                this.clientLogger.logEvent(com.google.au.a.a.o.RUNNING, null, null, pref, null, this.clientLogger.createEvent(com.google.au.a.a.o.RUNNING));
            }
            else {
                this.clientLogger.clockProvider.put(EventType.USER_PREFERENCES, "0", pref);
            }

        }
        catch(Exception exc_snapshot) {
            if(this.sendSnapshot) {
                Logger.logException(exc_snapshot);
                return;
            }

            Logger.logException(exc_snapshot);
        }
    }
}
