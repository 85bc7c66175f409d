/*
 * Holds the four connectivity settings, with equals, hashCode and toString covering all of them.
 * equals accepts any OfflineConnectivity and compares through its getters, and hashCode combines
 * the fields in the order the constructor takes them. equals and hashCode dereference both
 * DownloadConnectivity fields, so those fields must be non-null, which
 * OfflineConnectivityBuilderImpl checks before building.
 */
package com.google.android.apps.gmm.offline.control.options;

final class OfflineConnectivityImpl extends OfflineConnectivity {
   private final DownloadConnectivity downloadConnectivity;
   private final DownloadConnectivity downloadConnectivityIgnoringWifiOnly;
   private final boolean connectivityForAutoUpdate;
   private final boolean confirmManualDownload;

   /**
    * Package-private and does no checks of its own; the null checks happen in
    * OfflineConnectivityBuilderImpl.
    */
   OfflineConnectivityImpl(DownloadConnectivity downloadConnectivity, DownloadConnectivity downloadConnectivityIgnoringWifiOnly, boolean connectivityForAutoUpdate, boolean confirmManualDownload) {
      this.downloadConnectivity = downloadConnectivity;
      this.downloadConnectivityIgnoringWifiOnly = downloadConnectivityIgnoringWifiOnly;
      this.connectivityForAutoUpdate = connectivityForAutoUpdate;
      this.confirmManualDownload = confirmManualDownload;
   }

   @Override
   public final DownloadConnectivity getDownloadConnectivity() {
      return this.downloadConnectivity;
   }

   @Override
   public final DownloadConnectivity getDownloadConnectivityIgnoringWifiOnlySetting() {
      return this.downloadConnectivityIgnoringWifiOnly;
   }

   @Override
   public final boolean isConnectivityForAutoUpdate() {
      return this.connectivityForAutoUpdate;
   }

   @Override
   public final boolean shouldConfirmManualDownload() {
      return this.confirmManualDownload;
   }

   @Override
   public final String toString() {
      // Produces text such as OfflineConnectivity{downloadConnectivity=...,
      // downloadConnectivityIgnoringWifiOnlySetting=..., connectivityForAutoUpdate=true,
      // shouldConfirmManualDownload=false}. The initial capacity adds a fixed 156 to the two
      // variable lengths and only affects the first allocation.
      String download = String.valueOf(this.downloadConnectivity);
      String downloadIgnoringWifiOnly = String.valueOf(this.downloadConnectivityIgnoringWifiOnly);
      boolean autoUpdate = this.connectivityForAutoUpdate;
      boolean confirm = this.confirmManualDownload;
      int downloadLength = String.valueOf(download).length();
      int ignoringLength = String.valueOf(downloadIgnoringWifiOnly).length();
      StringBuilder builder = new StringBuilder(downloadLength + 156 + ignoringLength);
      builder.append("OfflineConnectivity{downloadConnectivity=");
      builder.append(download);
      builder.append(", downloadConnectivityIgnoringWifiOnlySetting=");
      builder.append(downloadIgnoringWifiOnly);
      builder.append(", connectivityForAutoUpdate=");
      builder.append(autoUpdate);
      builder.append(", shouldConfirmManualDownload=");
      builder.append(confirm);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // True for the same instance. Otherwise false for null, for anything that is not an
      // OfflineConnectivity, and for any field that differs.
      boolean result = true;
      if(other != this) {
         if(other instanceof OfflineConnectivity) {
            OfflineConnectivity connectivity = (OfflineConnectivity)other;
            if(!this.downloadConnectivity.equals(connectivity.getDownloadConnectivity()) || !this.downloadConnectivityIgnoringWifiOnly.equals(connectivity.getDownloadConnectivityIgnoringWifiOnlySetting()) || this.connectivityForAutoUpdate != connectivity.isConnectivityForAutoUpdate() || this.confirmManualDownload != connectivity.shouldConfirmManualDownload()) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For each field, XOR with the running hash and then multiply by 1000003. Booleans count as
      // 1231 or 1237, and the last flag is XORed in without a final multiply.
      int downloadHash = (this.downloadConnectivity.hashCode() ^ 1000003) * 1000003;
      int partialHash = (1000003 * (downloadHash ^ this.downloadConnectivityIgnoringWifiOnly.hashCode())) ^ (this.connectivityForAutoUpdate?1231:1237);
      int hash = (partialHash * 1000003) ^ (this.confirmManualDownload?1231:1237);
      return hash;
   }
}
