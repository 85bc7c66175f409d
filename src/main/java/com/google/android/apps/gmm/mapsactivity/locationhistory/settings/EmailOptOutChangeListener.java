/*
 * Change listener that EmailOptOutPreferenceController attaches to its email switch. On each
 * toggle it logs a UE3 toggle event and stores the inverted switch value under
 * timelineEmailOptOut, so a checked switch means not opted out. It then resets the controller's
 * settings listener and accepts the change.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.common.logging.EventCode;

/**
 * Listener for preference changes. Logs the change and stores the new email opt-out value.
 */
final class EmailOptOutChangeListener implements android.support.v7.preference.t {

    private final EmailOptOutPreferenceController controller;

    EmailOptOutChangeListener(EmailOptOutPreferenceController controller) {
        this.controller = controller;
    }

    @Override
    public boolean a(Preference preference, Object newValue) {
        boolean enabled = (boolean) newValue;
        EventLogger eventLogger = controller.eventLogger;
        EventCode code = EventCode.TIMELINE_EMAIL_OPT_OUT_SWITCH;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        // The report can only fire when clientLeafVe is null. It was set to a non-null code just
        // above, so it fires only if build() drops that value. Logging follows on the next line
        // either way.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            ErrorReporter.report("Attempted to build invalid UE3 params.");
        }
        ActionTagReader.logToggle(eventLogger, enabled, params);
        PreferenceStore userPreferences = controller.userPreferences;
        // The stored value is the inverse of the switch: turning it on stores false, and turning
        // it off stores true.
        boolean optedOut = !enabled;
        SettingKey key = SettingKey.timelineEmailOptOut;
        // Only a syncable key is written. For a non-syncable key the toggle is still logged and
        // accepted, but nothing is stored.
        if (key.isSyncable()) {
            String keyName = key.toString();
            userPreferences.sharedPreferences.edit().putBoolean(keyName, optedOut).apply();
        }
        controller.settingsController.reset();
        // Returning true lets the switch keep its new state, unlike
        // ReceiptProcessingChangeListener, which returns false.
        return true;
    }
}
