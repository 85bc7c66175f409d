package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;

/**
 * Load callback that hands a loaded indoor building to the focus controller.
 */
final class BuildingLoadCallback implements LoadCallback {

  /**
   * The {@link FocusController} instance this callback is associated with. It will
   * be informed when the building is loaded.
   */
  private final FocusController cache;

  /**
   * The indoor level being requested.
   */
  private final IndoorLevel level;

  /**
   * Time passed on together with the loaded building.
   */
  private final long requestTime;

  /**
   * Creates a new building load callback.
   *
   * @param cache the focus controller this callback is associated with.
   * @param level the indoor level that's being requested
   * @param requestTime time passed on together with the loaded building.
   */
  BuildingLoadCallback(FocusController cache, IndoorLevel level, long requestTime) {
    this.cache = cache;
    this.level = level;
    this.requestTime = requestTime;
  }

  /**
   * Forwards the result together with the level and time captured at construction.
   */
  @Override
  public final void onLoaded(Object indoorBuilding) {
	  // Anything other than an IndoorBuilding throws ClassCastException here, while a null result
	  // reaches loadNeighbors as null.
	  cache.loadNeighbors(level, (IndoorBuilding) indoorBuilding, requestTime);
  }
}
