package com.google.android.apps.gmm.shared.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Asks the platform whether the device has a network connection. */
public final class Connectivity {

  private Connectivity() {}

  /**
   * True when the active network is connected. Reading the network state needs a permission; a
   * refusal comes back wrapped.
   */
  public static boolean isNetworkConnected(Context context) throws WrappedException {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return false;
    }
    NetworkInfo info;
    try {
      info = manager.getActiveNetworkInfo();
    } catch (SecurityException e) {
      throw new WrappedException(e);
    }
    return info != null && info.isConnected();
  }
}
