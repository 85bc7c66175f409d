/*
 * Wraps the caller's ScreenStateListener so that the monitor's broadcast receiver is registered
 * only while the state is known, then forwards every change to the wrapped listener.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import android.content.Context;
import android.content.IntentFilter;

final class ScreenReceiverRegistrar implements ScreenStateListener {
    private final ScreenStateMonitor monitor;
    private final Context context;
    private final ScreenStateListener listener;

    ScreenReceiverRegistrar(ScreenStateMonitor monitor, Context context, ScreenStateListener listener) {
        this.monitor = monitor;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(int newState, int oldState) {
        // Only the known-to-UNKNOWN edge unregisters, and only the UNKNOWN-to-known edge
        // registers. Moves between SCREEN_ON and SCREEN_OFF keep the current registration.
        if (newState == ScreenState.UNKNOWN) {
            if (oldState != ScreenState.UNKNOWN) {
                this.context.unregisterReceiver(this.monitor.receiver);
            }
        } else if (oldState == ScreenState.UNKNOWN) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            this.context.registerReceiver(this.monitor.receiver, filter);
        }
        this.listener.onStateChanged(newState, oldState);
    }
}
