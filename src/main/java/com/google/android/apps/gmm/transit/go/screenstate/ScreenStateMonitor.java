/*
 * Holds the current screen state and reports every setState call, with the new and old values,
 * through a ScreenReceiverRegistrar that also registers and unregisters the screen broadcast
 * receiver.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.PowerManager;

public final class ScreenStateMonitor {
    public final PowerManager powerManager;
    private final ScreenStateListener listener;
    /**
     * Volatile, so ScreenReceiver can read it without taking the monitor lock.
     */
    public volatile int state = ScreenState.UNKNOWN;
    public final BroadcastReceiver receiver = new ScreenReceiver(this);

    public ScreenStateMonitor(Context context, ScreenStateListener listener) {
        this.powerManager = (PowerManager) context.getSystemService("power");
        this.listener = new ScreenReceiverRegistrar(this, context, listener);
    }

    /**
     * Synchronized, so listener calls, and with them receiver registration changes, run one at a
     * time.
     */
    public final synchronized void setState(int state) {
        int oldState = this.state;
        this.state = state;
        listener.onStateChanged(this.state, oldState);
    }
}
