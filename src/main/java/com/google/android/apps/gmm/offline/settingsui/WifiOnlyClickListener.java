/*
 * Handles a tap in the download-network dialog. It reads which list row is checked, and if that
 * differs from the wifiOnly value given at construction, it stores the new flag, posts an
 * OfflineEventMarker on the offline event bus, refreshes downloadPreference's summary from the
 * stored setting and logs a tap with a client VE chosen by the new value.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.offline.events.OfflineEventMarker;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;

/**
 * {@link DialogInterface.OnClickListener} that stores the wifi-only download setting chosen
 * in the dialog's list, updates the preference summary and logs the choice.
 */
final class WifiOnlyClickListener implements DialogInterface.OnClickListener {

  private final OfflineMapsSettingsFragment owner;
  /**
   * The setting's value when the dialog was built; a click acts only when the checked row
   * disagrees with it.
   */
  private final boolean wifiOnly;
  private final Preference downloadPreference;

  WifiOnlyClickListener(OfflineMapsSettingsFragment owner,
      boolean wifiOnly, Preference downloadPreference) {
    this.owner = owner;
    this.wifiOnly = wifiOnly;
    this.downloadPreference = downloadPreference;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Nothing is stored, posted or logged when owner.isAdded is false.
    if (!owner.isAdded) {
      return;
    }

    // The dialog must be an AlertDialog with a list. Row 0 means wifi only, and any other row
    // means wifi or network, as does ListView.INVALID_POSITION (-1) when no row is checked.
    AlertDialog alert = (AlertDialog) dialog;
    // The first list item stands for wifi only.
    boolean newWifiOnly = alert.getListView().getCheckedItemPosition() == 0;

    if (newWifiOnly != wifiOnly) {
      OfflineSwitch offlineSettings = owner.offlineSettings;
      PreferenceStore preferenceStore = offlineSettings.preferenceStore;
      SettingKey setting = SettingKey.offlineDownloadWifiOnly;
      if (setting.isSyncable()) {
        // The key is setting.toString(), not an account-scoped key, and nothing is written when
        // the setting is not syncable.
        String key = setting.toString();
        preferenceStore.sharedPreferences.edit().putBoolean(key, newWifiOnly).apply();
      }
      EventBusHolder eventBusHolder = offlineSettings.eventBusHolder;
      OfflineEventMarker event = new OfflineEventMarker();
      eventBusHolder.executor.execute(new DispatchTask(eventBusHolder, event));

      OfflineSwitch currentSettings = owner.offlineSettings;
      // The summary reads the setting back with wifiOnlyDefault as fallback rather than using
      // newWifiOnly, so when nothing was written it still shows the stored or default value.
      int summaryResId =
          !currentSettings.preferenceStore.getBoolean(
                  SettingKey.offlineDownloadWifiOnly, currentSettings.wifiOnlyDefault)
              ? R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_OR_NETWORK
              : R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_ONLY;
      downloadPreference.a(downloadPreference.j.getString(summaryResId));

      aq veCode = newWifiOnly
          ? aq.ID
          : aq.IC;
      EventLogger eventLogger = owner.eventLogger;
      UserActionEvent tapEvent = new UserActionEvent(bw.TAP);
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = veCode;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      // The tap is logged whether or not the error above was reported.
      eventLogger.logUserAction(tapEvent, params);
    }
  }
}
