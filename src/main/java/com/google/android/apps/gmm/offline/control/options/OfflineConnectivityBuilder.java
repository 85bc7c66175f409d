/*
 * Builds an OfflineConnectivity. Each abstract setter returns the builder so calls chain, and a
 * concrete subclass supplies the setters and build.
 */
package com.google.android.apps.gmm.offline.control.options;

/** Builder for {@link OfflineConnectivity}. */
public abstract class OfflineConnectivityBuilder {
  public abstract OfflineConnectivityBuilder setDownloadConnectivity(DownloadConnectivity connectivity);

  public abstract OfflineConnectivityBuilder setDownloadConnectivityIgnoringWifiOnlySetting(DownloadConnectivity connectivity);

  public abstract OfflineConnectivityBuilder setConnectivityForAutoUpdate(boolean autoUpdate);

  public abstract OfflineConnectivityBuilder setShouldConfirmManualDownload(boolean confirm);

  public abstract OfflineConnectivity build();
}

