/*
 * Drops every layer in calloutsByKey except the current callout. For each one it cancels and
 * clears each entry's tracker, empties its entries, refreshes its listener and removes its map
 * entry.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;

import java.util.Iterator;
import java.util.Map;

final class ExpireCarsTask implements Runnable {
  private final CarsController controller;

  ExpireCarsTask(CarsController controller) {
    this.controller = controller;
  }

  @Override public void run() {
    Iterator<Map.Entry<CarsKey, CarsLayer>> iterator = controller.calloutsByKey.entrySet().iterator();
    while (iterator.hasNext()) {
      CarsLayer entity = (CarsLayer) iterator.next().getValue();
      // Null values and the current callout stay in the map untouched.
      if (entity == null || entity.equals(controller.currentCallout)) {
        continue;
      }
      for (CarEntry car : entity.getEntities()) {
        if (car.tracker != null) {
          RenderableAnimation tracker = car.tracker;
          if (tracker == null)
            throw new NullPointerException();
          tracker.cancel();
          car.tracker = null;
        }
      }
      entity.onUpdate();
      if (entity.listener != null)
        entity.listener.refresh();
      // Removing through the iterator is the supported way to delete from a Map's entry set while
      // iterating it.
      iterator.remove();
    }
  }
}
