/*
 * Fills the offline settings screen once the availability result arrives. In a fixed order it
 * creates the automatic-updates switch, the auto-download switch, the download-options entry, the
 * optional storage entry and the about entry. Each is given to the screen with a click listener
 * that holds the fragment. Initial values use the same keys and defaults that the listeners read,
 * so what is shown matches what a click compares against.
 */
package com.google.android.apps.gmm.offline.settingsui;

import android.content.Context;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceScreen;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.SwitchPreference;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

/** Populates the wrapped {@link PreferenceScreen} with the appropriate preferences. */
final class ScreenUpdateRunnable implements Runnable {
  private final PrefsUpdateCallback callback;
  private final PreferenceScreen screen;
  private final Boolean showStorageSettings;

  ScreenUpdateRunnable(
      PrefsUpdateCallback callback, PreferenceScreen screen, Boolean showStorageSettings) {
    this.callback = callback;
    this.screen = screen;
    this.showStorageSettings = showStorageSettings;
  }

  @Override
  public final void run() {
    PrefsUpdateCallback prefsUpdateCallback = this.callback;
    PreferenceGroup preferenceScreen = this.screen;
    OfflineMapsSettingsFragment fragment = prefsUpdateCallback.fragment;
    boolean showStorageSettings = this.showStorageSettings;
    // Does nothing if the fragment is detached.
    if (fragment.u_3 == null) {
      return;
    }

    Context context = fragment.context;

    SwitchPreference autoUpdateEnabled = new SwitchPreference(context);
    // Reads the same key with default true that AutoUpdateSwitchListener compares against, so an
    // unset setting starts as true.
    autoUpdateEnabled.c(
        fragment.offlineSettings.preferences.getBoolean(SettingKey.offlineAutomaticUpdates, true));
    autoUpdateEnabled.b(autoUpdateEnabled.j.getString(
        R.string.OFFLINE_MAPS_SETTINGS_AUTOMATICALLY_UPDATE_TITLE));
    // The summary line appears only when the server's offline maps parameters turn it on.
    if (fragment.networkConfig.getOfflineMapsParameters().showAutoUpdateSummary) {
      autoUpdateEnabled.a(autoUpdateEnabled.j.getString(
          R.string.OFFLINE_MAPS_SETTINGS_AUTOMATICALLY_UPDATE_SUMMARY));
    }
    // The listener gets this switch so it can compare it with the stored setting on each click.
    autoUpdateEnabled.x = new AutoUpdateSwitchListener(fragment, autoUpdateEnabled);
    preferenceScreen.a(autoUpdateEnabled);

    SwitchPreference autoDownloadRoutesEnabled = new SwitchPreference(context);
    autoDownloadRoutesEnabled.b(autoDownloadRoutesEnabled.j.getString(
        R.string.OFFLINE_AUTODOWNLOAD_SETTING));
    OfflineSwitch autoDownloadSwitch = fragment.offlineSettings;
    AccountId account = fragment.accountProvider.get().getSelectedAccount();
    PreferenceStore autoDownloadStore = autoDownloadSwitch.settings;
    SettingKey autoDownloadKey = SettingKey.offlineAutodownload;
    // Read per account with default true, and true outright for an invalid key, matching
    // AutoDownloadSwitchListener's comparison.
    autoDownloadRoutesEnabled.c(
        autoDownloadKey.isValid()
            ? autoDownloadStore.getBoolean(PreferenceStore.getAccountKey(autoDownloadKey, account), true)
            : true);
    autoDownloadRoutesEnabled.x = new AutoDownloadSwitchListener(fragment, autoDownloadRoutesEnabled);
    preferenceScreen.a(autoDownloadRoutesEnabled);

    // Add and populate download options preference
    BlueSummaryPreference downloadPreference =
        new BlueSummaryPreference(context, fragment.eventLogger, fragment.preferences);
    downloadPreference.b(downloadPreference.j.getString(
        R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_TITLE));
    OfflineSwitch offlineSwitch = fragment.offlineSettings;
    // When Wi-Fi only was never set, it falls back to enabled.
    // DownloadPreferenceClickListener uses the same default, so the summary and the preselected
    // dialog item agree.
    downloadPreference.a(
        offlineSwitch.preferences.getBoolean(SettingKey.offlineDownloadWifiOnly, offlineSwitch.enabled)
            ? downloadPreference.j.getString(
                R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_ONLY)
            : downloadPreference.j.getString(
                R.string.OFFLINE_MAPS_SETTINGS_DOWNLOAD_PREFERENCE_WIFI_OR_NETWORK));
    // These params are stored on the entry. DownloadPreferenceClickListener builds params with the
    // same element again and logs them on click.
    ParamsBuilder2 downloadParamsBuilder = Ue3LoggingParams.builder();
    downloadParamsBuilder.clientLeafVe = EventCode.DOWNLOAD_OPTIONS;
    Ue3LoggingParams downloadParams = downloadParamsBuilder.build();
    if (Strings.isNullOrEmpty(downloadParams.serverEi)
        && Strings.isNullOrEmpty(downloadParams.serverVed)
        && downloadParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    downloadPreference.ueParams = downloadParams;
    downloadPreference.x = new DownloadPreferenceClickListener(fragment, downloadPreference);
    preferenceScreen.a(downloadPreference);

    // Add and populate storage preference (if it should be available)
    if (showStorageSettings) {
      BlueSummaryPreference storagePreference =
          new BlueSummaryPreference(context, fragment.eventLogger, fragment.preferences);
      storagePreference.b(
          storagePreference.j.getString(R.string.OFFLINE_MAPS_SETTINGS_STORAGE_SETTINGS_TITLE));
      // The summary names the current storage location through getStorageTitleResource.
      // SummaryUpdateRunnable recomputes it after the storage dialog saves.
      storagePreference.a(
          storagePreference.j.getString(fragment.getStorageTitleResource()));
      storagePreference.x = new StorageSettingsClickListener(fragment, storagePreference);
      preferenceScreen.a(storagePreference);
    }

    // Add and populate the "About Offline Maps" preference.
    boolean helpAdded;
    helpAdded = fragment.networkConfig.getOfflineMapsParameters().helpEnabled;
    BlueSummaryPreference about =
        new BlueSummaryPreference(context, fragment.eventLogger, fragment.preferences);
    about.b(about.j.getString(R.string.OFFLINE_MAPS_SETTINGS_ABOUT_TITLE));
    about.a(about.j.getString(R.string.OFFLINE_MAPS_SETTINGS_ABOUT_DESCRIPTION));
    ParamsBuilder2 aboutParamsBuilder = Ue3LoggingParams.builder();
    aboutParamsBuilder.clientLeafVe = EventCode.ABOUT_OFFLINE_MAPS;
    Ue3LoggingParams aboutParams = aboutParamsBuilder.build();
    if (Strings.isNullOrEmpty(aboutParams.serverEi)
        && Strings.isNullOrEmpty(aboutParams.serverVed)
        && aboutParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    about.ueParams = aboutParams;
    // The about entry is created last and opens help through HelpClickListener.
    about.x = new HelpClickListener(fragment);
    preferenceScreen.a(about);
    return;
  }
}
