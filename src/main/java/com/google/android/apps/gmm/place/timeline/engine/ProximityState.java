/*
 * Names whether there is no proximity, or proximity from the latest visit or from snap to place.
 */
package com.google.android.apps.gmm.place.timeline.engine;

enum ProximityState {
  NOT_IN_PROXIMITY, PROXIMITY_FROM_LATEST_VISIT, PROXIMITY_FROM_SNAP_TO_PLACE
}
