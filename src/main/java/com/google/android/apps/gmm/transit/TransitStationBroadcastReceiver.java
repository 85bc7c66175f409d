/*
 * Routes three system broadcasts to TransitStationService. Boot completion and replacement of this
 * app's package both reschedule the service, and a location reporting settings change goes to its
 * settings handler. Any other action is ignored.
 */
package com.google.android.apps.gmm.transit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Notifies {@link TransitStationService} on boot, on package replacement and when the location
 * reporting settings change.
 */
public class TransitStationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getAction();
        // Putting the literal first keeps a null action from throwing.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())
                || "android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction())) {
            TransitStationService.schedule(context);
        } else if ("com.google.android.gms.location.reporting.SETTINGS_CHANGED".equals(intent.getAction())) {
            TransitStationService.handleLocationReportingSettingsChanged(context);
        }
    }
}
