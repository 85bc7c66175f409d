package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;

/**
 * Re-resolves a neighbor building only when its resolved level shares the expected level's point.
 */
final class FocusRefreshCallback implements BuildingCallback {
	  private final FocusController controller;
	  private final IndoorLevel level;
	  
	@Override
	public final void onResult(Object tile) {
		FocusController resolver = this.controller;
	      IndoorLevel level = this.level;

	      // Look up the level currently resolved for the loaded building.
	      IndoorLevel focusedLevel;
	      synchronized (resolver){
	    	  focusedLevel = resolver.state.resolveLevel((IndoorBuilding)tile);
	      }
	      // Re-resolve the focus if that level matches the expected one.
	      if (focusedLevel != null && level != null && focusedLevel.levelId.point
	          .equals(level.levelId.point)) {
	        // Null records an empty request, after which resolveLevel returns null for this
	        // building.
	        resolver.resolveFocus(null, (IndoorBuilding) tile);
	      }
	}
	  FocusRefreshCallback(FocusController controller, IndoorLevel level) {
	    this.controller = controller;
	    this.level = level;
	  }


}
