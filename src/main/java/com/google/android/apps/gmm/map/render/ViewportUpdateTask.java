/*
 * Runnable that asks the controller's FocusController to find the tile at the point of a location
 * fix's indoor level.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.focus.FocusController;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.location.probability.LocationFix;

final class ViewportUpdateTask implements Runnable {

  private final MapController controller;
  private final LocationFix target;

  @Override
  public final void run() {
    MapController controller = this.controller;
    LocationFix target = this.target;

    FocusController localFocusController = controller.focusController;
    // Nothing happens unless the focus controller is ready and enabled and both the fix and its
    // indoorLevel are non-null; a null fix is allowed and just skips the lookup.
    if (localFocusController.isReady()) {
      IndoorLevelId indoorLevel =
          (target != null) ? target.indoorLevel : null;
      if (localFocusController.enabled && indoorLevel != null) {
        localFocusController.findTile(indoorLevel.point);
      }
    }
  }

  ViewportUpdateTask(MapController controller, LocationFix target) {
    this.controller = controller;
    this.target = target;
  }
}
