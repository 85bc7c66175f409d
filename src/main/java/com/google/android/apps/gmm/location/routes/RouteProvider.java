package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Provides road segments for location tracking.
 */
public interface RouteProvider {

  /**
   * RouteTracker ignores these region updates.
   */
  void addLocations(List<BoundingBox> relevantRegions);

  void removeLocations(List<BoundingBox> expiredRegions);

  /**
   * Returns the segments which intersect any of the specified regions.
   */
  List<Candidate> getPathsNear(List<BoundingBox> regions);

  /**
   * Returns the state from tracking.
   */
  MatchResult getState();

  /**
   * May be null; RouteTracker always returns null.
   */
  @f.a.a_2
  Map<UUID, LatLng2> getIdentifiedItems();

}
