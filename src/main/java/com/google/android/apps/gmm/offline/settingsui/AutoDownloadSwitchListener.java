/*
 * Handles a click on the auto-download routes switch. When the fragment's aC check passes and z
 * differs from the stored per-account value, it writes z to shared preferences under the selected
 * account's key. It then logs a tap whose route leg mode encodes z. The method returns true only
 * on that path. Otherwise nothing is written or logged and it returns false.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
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
 * Updates the offline settings when the auto-download preference is pressed.
 */
final class AutoDownloadSwitchListener implements Preference.OnPreferenceClickListener {
    private final OfflineMapsSettingsFragment fragment;
    private final SwitchPreferenceCompat switchPreference;

    AutoDownloadSwitchListener(OfflineMapsSettingsFragment fragment, SwitchPreferenceCompat switchPreference) {
        this.fragment = fragment;
        this.switchPreference = switchPreference;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.fragment.aC) {
            // z is compared with the stored setting below, and only a difference leads to a write
            // and a log.
            boolean z = this.switchPreference.a;
            AccountId account = this.fragment.accountProvider.get().getSelectedAccount();
            PreferenceStore settings = this.fragment.offlineSettings.settings;
            SettingKey autoDownloadKey = SettingKey.offlineAutodownload;
            // The stored value defaults to true both when the key is unset and when the key is
            // invalid. For example, an unset key with z false gives false != true, so the write
            // and the log run. The same key with z true returns false.
            if (z != (autoDownloadKey.isValid() ? settings.getBoolean(PreferenceStore.getAccountKey(autoDownloadKey, account), true) : true)) {
                AccountId selectedAccount = this.fragment.accountProvider.get().getSelectedAccount();
                PreferenceStore store = this.fragment.offlineSettings.settings;
                // With an invalid key the write is skipped, but the event is still logged and the
                // click still returns true.
                if (autoDownloadKey.isValid()) {
                    String key = PreferenceStore.getAccountKey(autoDownloadKey, selectedAccount);
                    // apply() queues the disk write asynchronously. Readers of the same
                    // SharedPreferences see the new value at once.
                    store.sharedPreferences.edit().putBoolean(key, z).apply();
                }
                EventLogger eventLogger = this.fragment.eventLogger;
                UserActionEvent event = new UserActionEvent(bw.TAP);
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = EventCode.AUTO_DOWNLOAD_ROUTES_PREFERENCE;
                RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
                int legMode;
                // The leg mode carries the new switch value in the log: true gives transit and
                // false gives driving.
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
                // The message field holds the mode constant minus one, not the constant itself.
                int value = legMode - 1;
                if (legMode == 0) {
                    throw null;
                }
                message.legMode_ = value;
                builder.routeLeg = (RouteLeg) legBuilder.L();
                Ue3LoggingParams params = builder.build();
                // A failed validation only logs an error, and the params are still sent below.
                if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
                eventLogger.logUserAction(event, params);
                return true;
            }
        }
        // Reached when aC is false or z already matches the stored value.
        return false;
    }
}
