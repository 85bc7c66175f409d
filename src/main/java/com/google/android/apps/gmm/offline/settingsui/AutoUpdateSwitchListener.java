/*
 * Handles a click on the automatic-updates switch. When the fragment's aC check passes and z
 * differs from the stored value, it logs a tap whose route leg mode encodes z. It then writes z to
 * shared preferences and hands an OfflineEventBase dispatch to the offline event bus's executor.
 * Unlike the auto-download listener, the key has no account part, and logging comes before the
 * write.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.offline.events.OfflineEventBase;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

/**
 * Updates the offline settings when the auto-update preference is pressed.
 */
final class AutoUpdateSwitchListener implements Preference.OnPreferenceClickListener {
    private final OfflineMapsSettingsFragment fragment;
    private final SwitchPreferenceCompat switchPreference;

    AutoUpdateSwitchListener(OfflineMapsSettingsFragment fragment, SwitchPreferenceCompat switchPreference) {
        this.fragment = fragment;
        this.switchPreference = switchPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.fragment.aC) {
            boolean z = this.switchPreference.a;
            // An unset setting reads as true. The first click with z false counts as a change,
            // while a click with z true on an unset setting returns false with nothing logged or
            // stored.
            if (z != this.fragment.offlineSettings.preferences.getBoolean(SettingKey.offlineAutomaticUpdates, true)) {
                EventLogger eventLogger = this.fragment.eventLogger;
                UserActionEvent event = new UserActionEvent(bw.TAP);
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = EventCode.AUTO_UPDATE_MAPS_PREFERENCE;
                RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
                int legMode;
                // The leg mode encodes z: true gives transit and false gives driving, as in the
                // auto-download listener.
                if (z) {
                    legMode = LegMode.MODE_TRANSIT;
                } else {
                    legMode = LegMode.MODE_DRIVING;
                }
                legBuilder.G();
                RouteLeg message = (RouteLeg) legBuilder.b_3;
                if (legMode == 0) {
                    throw new NullPointerException();
                }
                message.bitField0_ |= 1;
                int value = legMode - 1;
                if (legMode == 0) {
                    throw null;
                }
                message.legMode_ = value;
                builder.routeLeg = (RouteLeg) legBuilder.L();
                Ue3LoggingParams params = builder.build();
                // A failed validation only logs an error, and the tap is still logged with these
                // params.
                if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                eventLogger.logUserAction(event, params);
                OfflineSwitch offlineSwitch = this.fragment.offlineSettings;
                PreferenceStore settings = offlineSwitch.preferences;
                SettingKey autoUpdateKey = SettingKey.offlineAutomaticUpdates;
                // An invalid key skips the write, but the bus event below is still dispatched and
                // true is returned.
                if (autoUpdateKey.isValid()) {
                    // The key is the setting key's string form with no account part. This is the
                    // same key and default that ScreenUpdateRunnable reads for the switch's
                    // initial value.
                    String key = autoUpdateKey.toString();
                    settings.sharedPreferences.edit().putBoolean(key, z).apply();
                }
                EventBusHolder eventBus = offlineSwitch.eventBus;
                OfflineEventBase offlineEvent = new OfflineEventBase();
                // The dispatch is handed to the bus's executor rather than run inline, so when
                // listeners run depends on that executor.
                eventBus.executor.execute(new DispatchTask(eventBus, offlineEvent));
                return true;
            }
        }
        // Reached when aC is false or z already matches the stored value.
        return false;
    }
}
