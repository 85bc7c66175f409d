/*
 * Forwards every broadcast it receives to MediaEjectMonitor.handleMediaEject, ignoring the context
 * and intent; the monitor registers it for media-eject events.
 */
package com.google.android.apps.gmm.offline.storage2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EjectReceiver extends BroadcastReceiver {

    private final MediaEjectMonitor monitor;

    EjectReceiver(MediaEjectMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.monitor.handleMediaEject();
    }
}
