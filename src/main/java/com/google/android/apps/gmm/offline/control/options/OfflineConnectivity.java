/*
 * Abstract value type that holds download connectivity with and without the wifi-only setting
 * applied, plus flags for auto-update and for confirming a manual download.
 */
package com.google.android.apps.gmm.offline.control.options;

public abstract class OfflineConnectivity {
   public abstract DownloadConnectivity getDownloadConnectivity();

   public abstract DownloadConnectivity getDownloadConnectivityIgnoringWifiOnlySetting();

   public abstract boolean isConnectivityForAutoUpdate();

   public abstract boolean shouldConfirmManualDownload();
}
