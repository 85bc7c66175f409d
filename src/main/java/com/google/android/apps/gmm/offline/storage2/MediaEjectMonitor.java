/*
 * Watches for removable storage being ejected and counts each eject. The receiver is registered on
 * the application during construction. When OfflineStateCallback has set shouldHaltOnEject, an
 * eject also stops the process.
 */
package com.google.android.apps.gmm.offline.storage2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.EnumMapping2A;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.gms.clearcut.i_2;

public class MediaEjectMonitor {
    private final BroadcastReceiver ejectReceiver = new EjectReceiver(this);
    /**
     * Starts false and is set to true by OfflineStateCallback when the active offline instance has
     * a tag; no code here resets it.
     */
    public boolean shouldHaltOnEject;
    private final AnalyticsLogger statsRecorder;
    private final Runtime runtime;

    public MediaEjectMonitor(Application application, AnalyticsLogger statsRecorder, Runtime runtime) {
        this.shouldHaltOnEject = false;
        this.statsRecorder = statsRecorder;
        this.runtime = runtime;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.MEDIA_EJECT");
        // Limiting the filter to the file scheme matches eject intents whose data is the file URI
        // of the mount point.
        intentFilter.addDataScheme("file");
        application.registerReceiver(this.ejectReceiver, intentFilter);
    }

    final void handleMediaEject() {
        ClearcutCounter counter = (ClearcutCounter) this.statsRecorder.getMetric(OfflineStats.ejectCount);
        if (this.shouldHaltOnEject) {
            // Each branch logs the counter with a different enum value, so halting ejects and
            // ignored ejects can be told apart; nothing is logged when the counter has no logger.
            int value = EnumMapping2A.getNumber(EnumMapping2A.valueTwo);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(value, 1L);
            }
            // Flush pending stats before stopping the process.
            this.statsRecorder.flush();
            // halt ends the process at once with status 100 and skips shutdown hooks, which is why
            // the flush above must come first.
            this.runtime.halt(100);
        } else {
            int value = EnumMapping2A.getNumber(EnumMapping2A.valueOne);
            i_2 logger = counter.logger;
            if (logger != null) {
                logger.a(value, 1L);
            }
        }
    }
}
