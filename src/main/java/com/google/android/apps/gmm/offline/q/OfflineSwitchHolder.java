/*
 * Wraps one OfflineSwitch so it can serve as the target object of the offline parameters callback.
 */
package com.google.android.apps.gmm.offline.q;

public final class OfflineSwitchHolder {
   public final OfflineSwitch offlineSwitch;

   public OfflineSwitchHolder(OfflineSwitch offlineSwitch) {
      this.offlineSwitch = offlineSwitch;
   }
}
