package com.google.android.apps.gmm.shared.connectivity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.shared.settings.SettingKey;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The device's network state as the app last read it: the active network, and whether the app is
 * to act offline. Callers read the active network under the names networkInfo, activeNetwork and
 * activeNetworkInfo, and the offline flag under the names of its fields below; refresh keeps them
 * one value.
 */
public class PreferenceStore {

  /**
   * Whether the app acts offline: the user restricted data to Wi-Fi and the active network is not
   * Wi-Fi.
   */
  public final class OfflineMode {
    public boolean isEnabled() {
      NetworkInfo info = activeNetworkInfo;
      return settings.getBoolean(SettingKey.restrictCellUsage, false)
          && (info == null || info.getType() != ConnectivityManager.TYPE_WIFI);
    }

    public boolean isActive() {
      return isEnabled();
    }

    public boolean isOffline() {
      return isEnabled();
    }

    public boolean get() {
      return isEnabled();
    }

    public boolean a() {
      return isEnabled();
    }
  }

  private final Application application;
  private final com.google.android.apps.gmm.shared.settings.PreferenceStore settings;

  public final OfflineMode offlineMode = new OfflineMode();

  @Nullable public volatile NetworkInfo activeNetworkInfo;

  @Inject
  public PreferenceStore(
      Application application, com.google.android.apps.gmm.shared.settings.PreferenceStore settings) {
    this.application = application;
    this.settings = settings;
    refresh();
  }

  /** Reads the active network again. */
  public void refresh() {
    ConnectivityManager manager =
        (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
    activeNetworkInfo = info;
  }

  public void updateNetworkInfo() {
    refresh();
  }

  /** Whether the active network is a mobile one of the fourth generation (LTE). */
  public boolean isMobile4G() {
    NetworkInfo info = activeNetworkInfo;
    return info != null
        && info.getType() == ConnectivityManager.TYPE_MOBILE
        && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
  }

  /** Whether the active network is a mobile one of the third generation. */
  public boolean isMobile3G() {
    NetworkInfo info = activeNetworkInfo;
    if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
      return false;
    }
    switch (info.getSubtype()) {
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
        return true;
      default:
        return false;
    }
  }
}
