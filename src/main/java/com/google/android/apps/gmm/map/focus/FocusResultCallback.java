/*
 * Carries the controller and the sequence number taken by releaseTile, and hands the loaded
 * building to loadNeighbors with no requested level, so the clock check runs there.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;

final class FocusResultCallback implements BuildingCallback {
	  private final FocusController controller;
	  private final long time;
@Override
public final void onResult(Object layer) {
	  FocusController controller = this.controller;
	      long timestamp = this.time;
	      controller.loadNeighbors(null, (IndoorBuilding) layer, timestamp);
}
	  FocusResultCallback(FocusController controller, long timestamp) {
	    this.controller = controller;
	    this.time = timestamp;
	  }
}
