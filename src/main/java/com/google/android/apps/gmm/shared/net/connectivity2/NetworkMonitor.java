/*
 * Tracks whether the device is off Wi-Fi and posts events on an EventBus when that changes.
 * setEnabled stores the restrictCellUsage setting and then starts or stops monitoring based on the
 * value read back. Starting registers a ConnectivityReceiver whose broadcasts call refresh, and
 * stopping unregisters it. The connected flag is true while the active network is not Wi-Fi, and
 * refresh posts a NetworkAvailableEvent only when that flag flips.
 */
package com.google.android.apps.gmm.shared.net.connectivity2;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.connectivity.event.NetworkAvailableEvent;
import com.google.android.apps.gmm.shared.net.connectivity.event.ReceiverStateEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * An implementation of {@link ConnectivityMonitor}.
 */
public final class NetworkMonitor implements ConnectivityMonitor {
  private final Application application;
  public final PreferenceStore settings;
  private final EventBus eventBus;
  @f.a.a_2
  private ConnectivityReceiver receiver = null;
  private boolean receiverRegistered = false;
  /**
   * True means the device was last seen off Wi-Fi, which includes the case where no active network
   * is reported; refresh, startMonitoring and stopMonitoring write it.
   */
  private boolean connected = false;

  @f.b.a_2
  public NetworkMonitor(Application application, PreferenceStore settings, EventBus eventBus) {
    this.application = application;
    this.settings = settings;
    this.eventBus = eventBus;
  }

  /* ConnectivityMonitor implementation */

  @Override
  public void setEnabled(boolean enabled) {
    PreferenceStore store = settings;
    SettingKey key = SettingKey.restrictCellUsage;
    if (key.isPersisted()) {
      String name = key.toString();
      store.preferences.edit().putBoolean(name, enabled).apply();
    }
    // The branch is chosen by the value read back from the store, not by the argument, so when the
    // key is not persisted the stored value decides.
    if (settings.getBoolean(SettingKey.restrictCellUsage, false)) {
      startMonitoring();
    } else {
      stopMonitoring();
    }
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public void refresh() {
    boolean onWifi = isOnWifi();
    // Posts only on a change. With connected false and the device off Wi-Fi, connected becomes
    // true and true is posted; if connected is already true and the device is still off Wi-Fi,
    // nothing is posted.
    if (onWifi && connected) {
      connected = false;
      eventBus.post(new NetworkAvailableEvent(false));
    } else if (!onWifi && !connected) {
      connected = true;
      eventBus.post(new NetworkAvailableEvent(true));
    }
  }

  /* End of ConnectivityMonitor implementation */

  public void startMonitoring() {
    // A second start while the receiver is registered returns here and posts no events.
    if (receiverRegistered) {
      return;
    }
    synchronized (this) {
      if (receiver == null) {
        receiver = new ConnectivityReceiver(this);
        application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
      }
    }
    eventBus.post(new ReceiverStateEvent(true));
    receiverRegistered = true;

    // Unlike refresh, this posts the current state even when connected does not change, so
    // listeners get a value at each start.
    if (isOnWifi()) {
      connected = false;
      eventBus.post(new NetworkAvailableEvent(false));
    } else {
      connected = true;
      eventBus.post(new NetworkAvailableEvent(true));
    }
  }

  public void stopMonitoring() {
    if (!receiverRegistered) {
      return;
    }
    synchronized (this) {
      if (receiver != null) {
        application.unregisterReceiver(receiver);
        receiver = null;
      }
    }
    eventBus.post(new ReceiverStateEvent(false));
    receiverRegistered = false;

    // Leaves connected false after stopping, so isConnected reports false while monitoring is off;
    // the event is posted only if the flag was true.
    if (connected) {
      connected = false;
      eventBus.post(new NetworkAvailableEvent(false));
    }
  }

  private boolean isOnWifi() {
    boolean result = false;
    ConnectivityManager connectivityManager =
        (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager != null) {
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null) {
        // A missing connectivity service or no active network leaves result false, so refresh
        // treats that as off Wi-Fi and sets connected true.
        result = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
      }
    }
    return result;
  }
}
