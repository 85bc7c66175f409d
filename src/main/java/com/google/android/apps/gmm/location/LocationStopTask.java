/*
 * Winds down location use: passive tracking is stopped only if location was requested, sensor
 * state is then refreshed, and finally the active raw source, if any, is flushed.
 */
package com.google.android.apps.gmm.location;

import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationListener;

final class LocationStopTask  implements Runnable {
	
	private final LocationSensorManager controller;
	
	LocationStopTask(LocationSensorManager controller) {
	    this.controller = controller;
	  }
	
  @Override
  public final void run() {
    LocationSensorManager controller = this.controller;
    if (controller.locationRequested) {
      controller.stopPassiveTracking();
    }
    controller.refreshSensorState();
    RawLocationListener rawSource = controller.activeRawLocationSource;
    if (rawSource != null) {
      rawSource.flush();
    }
  }
}
