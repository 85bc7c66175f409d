/*
 * Keeps one MyLocationUiController per place source and shows or hides all of them together.
 * getLocation finds a controller by callback identity or by the place the callback currently
 * holds, creating, attaching and storing one when none matches, and always returns it visible.
 * stopAll and startAll then hide or show every stored controller.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mylocation.api.LocationSearchMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationControllerFactory;
import com.google.android.apps.gmm.mylocation.api.MyLocationUiController;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one my-location controller per place reference and shows or hides all of them
 * together.
 */
public final class PlaceMyLocationCache {
  private final boolean enabled;
  private final MyLocationControllerFactory factory;
  private final HashMap<ResultCallback<Place>, MyLocationUiController> locations = new HashMap<>();

  public PlaceMyLocationCache(boolean enabled, MyLocationControllerFactory factory) {
    this.enabled = enabled;
    this.factory = factory;
  }

  /**
   * Entries are scanned in turn: an identical callback matches first, else an entry whose current
   * place isSamePlace as placeSource's place, so two callbacks for the same place share one
   * controller. Entries whose callback holds no place fail the second test.
   */
  public final MyLocationUiController getLocation(ResultCallback<Place> placeSource) {
    MyLocationUiController location = null;
    for (Map.Entry<ResultCallback<Place>, MyLocationUiController> entry :
        locations.entrySet()) {
      ResultCallback<Place> key = entry.getKey();
      if (key == placeSource) {
        location = entry.getValue();
        break;
      }

      Place placeMark = key.get();
      if (placeMark != null && placeSource != null && placeMark.isSamePlace(placeSource.get())) {
        location = entry.getValue();
        break;
      }
    }

    // A new controller is attached to placeSource's current place and stored under placeSource
    // itself, so a later call with the same callback hits the identity test.
    if (location == null) {
      location = factory.createDirectionsController(enabled, null, false,
          LocationSearchMode.DEFAULT, null);
      location.attachCard(placeSource.get());
      locations.put(placeSource, location);
    }

    if (!location.isVisible()) {
      location.show();
    }

    return location;
  }

  /**
   * Only visible controllers are hidden; null values and already hidden ones are left alone, and
   * startAll mirrors this for showing.
   */
  public final void stopAll() {
    for (MyLocationUiController location : locations.values()) {
      if (location != null && location.isVisible()) {
        location.hide();
      }
    }
  }

  public final void startAll() {
    for (MyLocationUiController location : locations.values()) {
      if (location != null && !location.isVisible()) {
        location.show();
      }
    }
  }
}
