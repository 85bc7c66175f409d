/*
 * Handles a dialog button. It stores true for satellite-on-at-startup, marks the keep-on dialog as
 * shown, logs SATELLITE_KEEP_ON, cancels the dialog and queues a confirmation snackbar on the
 * host's executor. SatelliteOptOutClickListener follows the same steps, but writes false, logs a
 * different code and queues no snackbar.
 */
package com.google.android.apps.gmm.layers;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.settings.Preferences;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

final class SatelliteKeepOnClickListener implements DialogInterface.OnClickListener {
    private final LayersPageHost owner;

    SatelliteKeepOnClickListener(LayersPageHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LayersPageHost host = this.owner;
        Preferences preferences = host.preferences;
        SettingKey onAtStartup = SettingKey.satelliteOnAtStartup;
        // Each preference write is skipped if its key is not available. apply() commits
        // asynchronously, so the value may not be on disk yet when the dialog closes.
        if (onAtStartup.isAvailable()) {
            String key = onAtStartup.toString();
            preferences.sharedPreferences.edit().putBoolean(key, true).apply();
        }
        Preferences preferences2 = host.preferences;
        SettingKey dialogShown = SettingKey.satelliteKeepOnDialogShown;
        if (dialogShown.isAvailable()) {
            String key = dialogShown.toString();
            // This listener and the opt-out listener both set this flag, so either answer records
            // that the dialog was shown.
            preferences2.sharedPreferences.edit().putBoolean(key, true).apply();
        }
        EventLogger eventLogger = host.eventLogger;
        EventCode eventCode = EventCode.SATELLITE_KEEP_ON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        // clientLeafVe is set to a non-null enum constant, which makes the last clause of the
        // check below false, so the error is never logged here.
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            LogUtils.logError("Attempted to build invalid UE3 params.");
        }
        eventLogger.logParams(params);
        // The dialog is cancelled before the snackbar is queued. The which argument is ignored, so
        // any button wired to this listener behaves the same.
        dialog.cancel();
        LayersPageHost layer = this.owner;
        layer.executor.execute(new ShowSnackbarAndLogRunnable(layer, layer.activity.getResources().getString(R.string.SATELLITE_KEEP_ON_TOAST_MESSAGE)));
    }
}
