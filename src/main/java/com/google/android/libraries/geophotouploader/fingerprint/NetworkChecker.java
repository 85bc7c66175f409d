package com.google.android.libraries.geophotouploader.fingerprint;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Utility class for checking the network availability.
 */
public final class NetworkChecker {
  public final ConnectivityManager connectivityManager;
  public final TelephonyManager telephonyManager;

  public NetworkChecker(Context context) {
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    this.telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * Returns whether the device is currently connected to the network.
   *
   * @param uploadWithinRoamingOnly if {@code true}, only a Wi-Fi connection counts.
   */
  public final boolean isConnected(boolean uploadWithinRoamingOnly) {
    // Requires ACCESS_NETWORK_STATE.
    NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    // Wi-Fi is checked first and counts whatever the flag says.
    if (info != null && info.isConnected()) { // Wifi.
      return true;
    }
    // Mobile data is tried only when the flag is false. A null NetworkInfo for either type counts
    // as not connected.
    return !uploadWithinRoamingOnly
        && (info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) != null
        && info.isConnected();
  }
}
