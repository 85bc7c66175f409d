/*
 * Callback that receives the offline region for which an error is being reported.
 */
package com.google.android.apps.gmm.offline.control;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

public interface ErrorListener {
   void onError(@RuntimeMarker OfflineRegion region);
}
