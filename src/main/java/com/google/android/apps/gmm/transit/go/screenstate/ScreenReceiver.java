/*
 * Turns the system's screen-on and screen-off broadcasts into ScreenStateMonitor state changes.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenReceiver extends BroadcastReceiver {
    private final ScreenStateMonitor monitor;

    ScreenReceiver(ScreenStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive while the monitor is UNKNOWN are dropped, so a late delivery
        // cannot move it out of UNKNOWN. Other actions are ignored.
        if (this.monitor.state != ScreenState.UNKNOWN) {
            if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                this.monitor.setState(ScreenState.SCREEN_ON);
            } else if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                this.monitor.setState(ScreenState.SCREEN_OFF);
            }
        }
    }
}
