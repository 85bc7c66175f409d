/*
 * Callback interface that receives one LocationFix per location update.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.probability.LocationFix;

public interface LocationUpdateListener {

  void onLocationUpdate(LocationFix locationFix);
}
