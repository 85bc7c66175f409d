/*
 * Pairs an optional indoor building with the region it occupies. EMPTY supplies a shared instance
 * with no building and a box spanning two default points.
 */
package com.google.android.apps.gmm.map.indoor;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.ShapeRegion;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * Indoor building and its location state.
 *
 */
public final class IndoorBuildingState {

  public static final IndoorBuildingState EMPTY =
      new IndoorBuildingState(null, new BoundingBox(new WorldPoint(), new WorldPoint()));

  /**
   * The indoor building.
   */
  @f.a.a_2
  public final IndoorBuilding building;

  /**
   * The building's location.
   */
  public final ShapeRegion location;
  
  /**
   * This is the only field that can change after construction, and each constructor call starts it
   * as null.
   */
  @f.a.a_2
  public WorldPoint cachedPoint;
  
  public IndoorBuildingState(@f.a.a_2 IndoorBuilding building, ShapeRegion location) {
    this.cachedPoint = null;
    this.building = building;
    this.location = location;
  }
}
