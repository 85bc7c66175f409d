/*
 * Handles a dialog button. It stores false for satellite-on-at-startup, marks the keep-on dialog
 * as shown, logs SATELLITE_TURN_OFF and cancels the dialog. Unlike the keep-on listener, it shows
 * no message.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.settings.Preferences;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.common.logging.EventCode;

final class SatelliteOptOutClickListener implements DialogInterface.OnClickListener {
    private final LayersPageHost owner;

    SatelliteOptOutClickListener(LayersPageHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LayersPageHost host = this.owner;
        Preferences preferences = host.preferences;
        SettingKey onAtStartup = SettingKey.satelliteOnAtStartup;
        // Writing false stores an explicit choice instead of leaving the key unset. The write is
        // skipped when the key is not available.
        if (onAtStartup.isAvailable()) {
            String key = onAtStartup.toString();
            preferences.sharedPreferences.edit().putBoolean(key, false).apply();
        }
        Preferences preferences2 = host.preferences;
        SettingKey dialogShown = SettingKey.satelliteKeepOnDialogShown;
        if (dialogShown.isAvailable()) {
            String key = dialogShown.toString();
            // The shown flag is set to true here as well, so declining also counts as having seen
            // the dialog.
            preferences2.sharedPreferences.edit().putBoolean(key, true).apply();
        }
        EventLogger eventLogger = host.eventLogger;
        EventCode eventCode = EventCode.SATELLITE_TURN_OFF;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // clientLeafVe is a non-null enum constant, so the validity check below never logs on this
        // path.
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtils.logError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        // The which argument is ignored, so any button wired here has the same effect.
        dialog.cancel();
    }
}
