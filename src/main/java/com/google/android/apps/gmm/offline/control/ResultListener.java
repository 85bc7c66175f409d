/*
 * Callback that delivers, in a single call, the list of offline regions found for an offline
 * instance id.
 */
package com.google.android.apps.gmm.offline.control;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

import java.util.List;

public interface ResultListener {
   void onResults(OfflineInstanceId instanceId, List<OfflineRegion> regions);
}
