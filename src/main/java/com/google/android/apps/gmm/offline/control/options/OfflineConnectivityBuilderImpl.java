/*
 * Collects four connectivity values, with null meaning unset, and builds an
 * OfflineConnectivityImpl from them. The two connectivity setters throw NullPointerException on
 * null straight away, and the two boolean setters box their argument. build() throws one
 * IllegalStateException that names every field still unset. No defaults are supplied, so callers
 * must set all four values before building.
 */
package com.google.android.apps.gmm.offline.control.options;

public final class OfflineConnectivityBuilderImpl extends OfflineConnectivityBuilder {
   private DownloadConnectivity downloadConnectivity;
   private DownloadConnectivity downloadConnectivityIgnoringWifiOnlySetting;
   /**
    * Boxed so that null can stand for a flag that was never set.
    */
   private Boolean connectivityForAutoUpdate;
   private Boolean shouldConfirmManualDownload;

   @Override
   public final OfflineConnectivityBuilder setDownloadConnectivity(DownloadConnectivity connectivity) {
      if(connectivity == null) {
         throw new NullPointerException("Null downloadConnectivity");
      } else {
         this.downloadConnectivity = connectivity;
         return this;
      }
   }

   @Override
   public final OfflineConnectivityBuilder setDownloadConnectivityIgnoringWifiOnlySetting(DownloadConnectivity connectivity) {
      if(connectivity == null) {
         throw new NullPointerException("Null downloadConnectivityIgnoringWifiOnlySetting");
      } else {
         this.downloadConnectivityIgnoringWifiOnlySetting = connectivity;
         return this;
      }
   }

   @Override
   public final OfflineConnectivityBuilder setConnectivityForAutoUpdate(boolean autoUpdate) {
      this.connectivityForAutoUpdate = Boolean.valueOf(autoUpdate);
      return this;
   }

   @Override
   public final OfflineConnectivityBuilder setShouldConfirmManualDownload(boolean confirm) {
      this.shouldConfirmManualDownload = Boolean.valueOf(confirm);
      return this;
   }

   @Override
   public final OfflineConnectivity build() {
      // Names of unset fields are collected with a leading space each. With only
      // shouldConfirmManualDownload unset, the message is "Missing required properties:
      // shouldConfirmManualDownload".
      String missing = "";
      if(this.downloadConnectivity == null) {
         missing = String.valueOf(missing).concat(" downloadConnectivity");
      }

      if(this.downloadConnectivityIgnoringWifiOnlySetting == null) {
         missing = String.valueOf(missing).concat(" downloadConnectivityIgnoringWifiOnlySetting");
      }

      if(this.connectivityForAutoUpdate == null) {
         missing = String.valueOf(missing).concat(" connectivityForAutoUpdate");
      }

      if(this.shouldConfirmManualDownload == null) {
         missing = String.valueOf(missing).concat(" shouldConfirmManualDownload");
      }

      if(!missing.isEmpty()) {
         String missingText = String.valueOf(missing);
         String message;
         if(missingText.length() != 0) {
            message = "Missing required properties:".concat(missingText);
         } else {
            message = new String("Missing required properties:");
         }

         throw new IllegalStateException(message);
      } else {
         // All four fields were checked for null above, so neither unboxing call can throw.
         return new OfflineConnectivityImpl(this.downloadConnectivity, this.downloadConnectivityIgnoringWifiOnlySetting, this.connectivityForAutoUpdate.booleanValue(), this.shouldConfirmManualDownload.booleanValue());
      }
   }
}
