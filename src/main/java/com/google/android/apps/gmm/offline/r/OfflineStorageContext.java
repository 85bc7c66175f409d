/*
 * Keeps the clock and the storage manager injected together. OfflineSessionFactory accepts it as
 * an optional part and stores it as given.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.region.RegionStates;
import com.google.android.apps.gmm.offline.events2.OfflineStorageManager;
import com.google.android.libraries.d.Clock;
import javax.inject.Inject;

public final class OfflineStorageContext {
   public final Clock clock;
   public final OfflineStorageManager storageManager;

   @Inject
   public OfflineStorageContext(Clock clock, OfflineStorageManager storageManager, RegionStates regionStates) {
      this.clock = clock;
      this.storageManager = storageManager;
   }
}
