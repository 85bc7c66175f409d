/*
 * Injectable pair of a clock and the manager holder, passed unchanged into OfflineSessionFactory
 * as its dataHolder.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.libraries.d.Clock;
import javax.inject.Inject;

public final class OfflineDataHolder {
   public final Clock clock;
   public final ManagerHolder managerHolder;

   @Inject
   public OfflineDataHolder(Clock clock, ManagerHolder managerHolder) {
      this.clock = clock;
      this.managerHolder = managerHolder;
   }
}
