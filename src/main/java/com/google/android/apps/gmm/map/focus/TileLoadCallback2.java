/*
 * Handles a level found by findTile: takes one new sequence number from the controller's clock and
 * requests every building of the level from the loader's layer cache with a BuildingLoadCallback.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.geometry.FeatureId;

import java.util.Iterator;

final class TileLoadCallback2 implements ResultCallback {
	  private final FocusController controller;

	  @Override
	public final void onResult(Object level) {
		 FocusController controller = this.controller;
		 IndoorLevel indoorLevel = (IndoorLevel) level;
	      TileLoader cache = controller.loader;
	      // Nothing is loaded, and no sequence number is taken, while the controller's loader is
	      // null.
	      if (cache != null) {
	        // All buildings of the level share this one sequence number.
	        long timestamp = controller.clock.nextSequence();
	        Iterator i = indoorLevel.points.iterator();
	        while (i.hasNext()) {
	          final FeatureId origin = (FeatureId) i.next();

	          // Load each building of the level.
	          BuildingLoadCallback mapRefreshTask =
	              new BuildingLoadCallback(controller, indoorLevel, timestamp);
	          cache.layerCache.get(origin, mapRefreshTask);
	        }
	      }
	  }

	  TileLoadCallback2(FocusController controller) {
	    this.controller = controller;
	  }
}
