/*
 * Sends the gate's sticky broadcast to each of two packages in turn, but only to a package that is
 * available while the sticky-broadcast permission is granted. Each target gets its own intent from
 * createIntent, and a failure sending to one is reported as an error without stopping the other.
 */
package com.google.android.apps.gmm.appsearch;

import android.content.Intent;

import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.util.Logger;

final class StickyBroadcastTask implements Runnable {
    private final SearchBoxBroadcaster broadcaster;

    StickyBroadcastTask(SearchBoxBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void run() {
        Intent intentForQuickSearchBox;
        if (FeatureChecker.isAvailable(this.broadcaster.application, "com.google.android.googlequicksearchbox") && this.broadcaster.permissionChecker.isGranted("android.permission.BROADCAST_STICKY")) {
            intentForQuickSearchBox = this.broadcaster.broadcastGate.createIntent("com.google.android.googlequicksearchbox");
            try {
                this.broadcaster.application.sendStickyBroadcast(intentForQuickSearchBox);
            } catch (Throwable t) {
                Logger.reportError(new RuntimeException(t));
            }
        }
        // Checked independently of the first target, so either, both or neither may receive the
        // broadcast.
        if (FeatureChecker.isAvailable(this.broadcaster.application, "com.google.android.gms") && this.broadcaster.permissionChecker.isGranted("android.permission.BROADCAST_STICKY")) {
            intentForQuickSearchBox = this.broadcaster.broadcastGate.createIntent("com.google.android.gms");
            try {
                this.broadcaster.application.sendStickyBroadcast(intentForQuickSearchBox);
            } catch (Throwable t2) {
                Logger.reportError(new RuntimeException(t2));
            }
        }
    }
}
