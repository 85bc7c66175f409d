/*
 * Holds the offline enabled flag, which starts at DEFAULT_ENABLED and is set from outside, plus a
 * lazily initialized cached Boolean.
 */
package com.google.android.apps.gmm.offline.q;

import com.google.android.apps.gmm.offline.events.bus.EventBusHolder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class OfflineSwitch {
   public static final boolean DEFAULT_ENABLED = true;
   public final PreferenceStore preferences;
   public final EventBusHolder eventBusHolder;
   /**
    * Volatile, so a write from an event callback is seen by threads that read the flag without
    * locking.
    */
   public volatile boolean enabled;
   @Nullable
   public Boolean cachedFlag;

   @Inject
   public OfflineSwitch(PreferenceStore preferences, EventBusHolder eventBusHolder) {
      this.enabled = DEFAULT_ENABLED;
      this.preferences = preferences;
      this.eventBusHolder = eventBusHolder;
   }

   /**
    * Synchronized so the null check and the first assignment happen as one step; later calls
    * return whatever value cachedFlag holds.
    */
   public final synchronized boolean readCachedFlag() {
      // Defaults to false the first time it is read.
      if(this.cachedFlag == null) {
         this.cachedFlag = false;
      }

      return this.cachedFlag;
   }
}
