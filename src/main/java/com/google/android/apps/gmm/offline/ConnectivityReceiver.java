/*
 * Turns connectivity broadcasts into offline connectivity states and, on a meaningful change,
 * posts an event to the offline event bus. computeState reads the Wi-Fi-only setting and the
 * network monitor's active network, then picks the download and general connectivity levels,
 * metering, and whether a Wi-Fi prompt is needed. onReceive compares that result with the stored
 * connectivityState and dispatches only when either level moves into or out of HAS_CONNECTIVITY.
 * a() returns a fresh state without touching the stored one.
 */
package com.google.android.apps.gmm.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.offline.api.model.ConnectivityLevel;
import com.google.android.apps.gmm.offline.api.model.ConnectivityState;
import com.google.android.apps.gmm.offline.api.model.ConnectivityStateBuilder;
import com.google.android.apps.gmm.offline.api.model.ConnectivityStateBuilderImpl;
import com.google.android.apps.gmm.offline.events.OfflineRequestWrapper;
import com.google.android.apps.gmm.offline.events.bus.DispatchTask;
import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.connectivity.NetworkMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.cu;

/**
 * A {@code BroadcastReceiver} which monitors connectivity-changed broadcasts. If connectivity state
 * changes sufficiently to justify notifying offline manager listeners, the receiver does so,
 * scheduling the notifications in the background.
 */
public final class ConnectivityReceiver extends BroadcastReceiver implements cu<Object> {
  private final NetworkMonitor networkMonitor;
  private final OfflineSwitch offlineSwitch;
  private final EventBusHolder eventBusHolder;
  /**
   * Last state that was dispatched. onReceive reads it before anything else, so it must be set
   * before the first broadcast arrives, and it changes only on a significant difference.
   */
  public ConnectivityState connectivityState;

  @f.b.a_2
  public ConnectivityReceiver(NetworkMonitor connectivityManager, OfflineSwitch offlineSettings,
                               EventBusHolder eventBusHolder) {
    this.networkMonitor = connectivityManager;
    this.offlineSwitch = offlineSettings;
    this.eventBusHolder = eventBusHolder;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ConnectivityState oldState = this.connectivityState;
    ConnectivityState newState = computeState();
    // A change counts only if a level flips to or from HAS_CONNECTIVITY. Example: download going
    // from NEEDS_CONNECTIVITY to NEEDS_WIFI, or only the unmetered flag changing, leaves both
    // tests equal, so nothing is sent.
    boolean signifianceDifference =
        !oldState.equals(newState)
            && (((oldState.downloadConnectivity() == ConnectivityLevel.HAS_CONNECTIVITY)
                    != (newState.downloadConnectivity() == ConnectivityLevel.HAS_CONNECTIVITY))
                || ((oldState.generalConnectivity() == ConnectivityLevel.HAS_CONNECTIVITY)
                    != (newState.generalConnectivity() == ConnectivityLevel.HAS_CONNECTIVITY)));

    // The stored state is replaced only here, so on the next broadcast minor changes are still
    // compared against the older dispatched state.
    if (signifianceDifference) {
      this.connectivityState = newState;
      EventBusHolder eventBusHolder = this.eventBusHolder;
      // The bus executor runs the dispatch, so listeners are not called inline from onReceive.
      eventBusHolder.executor.execute(
          new DispatchTask(eventBusHolder, new OfflineRequestWrapper(newState)));
    }
  }

  @Override
  public ConnectivityState a() {
    return computeState();
  }

  /** Computes the current connectivity state. */
  public ConnectivityState computeState() {
    // Refreshes the monitor first so that activeNetworkInfo, which is read three times below,
    // reflects the current network.
    this.networkMonitor.refresh();
    ConnectivityStateBuilder state = new ConnectivityStateBuilderImpl();

    OfflineSwitch offlineSwitch = this.offlineSwitch;
    boolean offlineUpdateOnWifiOnly =
        offlineSwitch.preferences.getBoolean(SettingKey.dl, offlineSwitch.wifiOnlyDefault);
    PreferenceStore preferences = this.offlineSwitch.preferences;
    SettingKey wifiOnlyKey = SettingKey.dl;
    // True only when the key is persisted and a value for it is stored, meaning the setting was
    // saved explicitly. This later suppresses the Wi-Fi prompt.
    boolean offlineUpdateOnWifiOnlyHasChangedFromDefault =
        wifiOnlyKey.isPersisted() && preferences.storedKeys.contains(wifiOnlyKey.toString());

    NetworkMonitor networkMonitor = this.networkMonitor;
    boolean connected;
    // An enabled offline override forces connected to false, whatever the active network reports.
    if (!networkMonitor.offlineOverride.isEnabled()) {
      NetworkInfo networkInfo = networkMonitor.activeNetworkInfo;
      connected = networkInfo != null && networkInfo.isConnected();
    } else {
      connected = false;
    }
    NetworkInfo activeNetwork = this.networkMonitor.activeNetworkInfo;
    boolean onWifi =
        activeNetwork != null
            && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
            && activeNetwork.isConnected();

    // Disconnected: downloads need Wi-Fi when the Wi-Fi-only setting is on, otherwise any
    // connection.
    if (!connected) {
      state
          .setDownloadConnectivity(offlineUpdateOnWifiOnly ? ConnectivityLevel.NEEDS_WIFI : ConnectivityLevel.NEEDS_CONNECTIVITY)
          .setGeneralConnectivity(ConnectivityLevel.NEEDS_CONNECTIVITY)
          .setUnmetered(false)
          .setWifiPromptNeeded(true);

    } else if (offlineUpdateOnWifiOnly && !onWifi) {
      // Connected but not on Wi-Fi while Wi-Fi-only is set: general use works, but downloads wait
      // for Wi-Fi.
      state
          .setDownloadConnectivity(ConnectivityLevel.NEEDS_WIFI)
          .setGeneralConnectivity(ConnectivityLevel.HAS_CONNECTIVITY)
          .setUnmetered(false)
          .setWifiPromptNeeded(true);

    } else {
      // Only a connected Wi-Fi network is checked for metering; anything else counts as unmetered.
      boolean unmetered;
      NetworkInfo currentNetwork = this.networkMonitor.activeNetworkInfo;
      if (currentNetwork != null
          && currentNetwork.getType() == ConnectivityManager.TYPE_WIFI
          && currentNetwork.isConnected()) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager)
                this.networkMonitor.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as unmetered.
        unmetered = connectivityManager == null || !connectivityManager.isActiveNetworkMetered();
      } else {
        unmetered = true;
      }
      // Example: on cellular with Wi-Fi-only off and the setting never stored, both levels are
      // HAS_CONNECTIVITY, unmetered is true and a Wi-Fi prompt is needed.
      state
          .setDownloadConnectivity(ConnectivityLevel.HAS_CONNECTIVITY)
          .setGeneralConnectivity(ConnectivityLevel.HAS_CONNECTIVITY)
          .setUnmetered(unmetered)
          .setWifiPromptNeeded(!onWifi && !offlineUpdateOnWifiOnlyHasChangedFromDefault);
    }
    return state.build();
  }
}
