/*
 * Describes one area to search for cars and holds the shared state for fetching them. It keeps the
 * bounds converted to world coordinates, the providers FetchCarsTask needs, and pendingCars, which
 * CarsLayer fills on the first fetch and reuses afterward. randomPicker and visibleFilter are
 * bound to this source, so they use its Random and its location.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.util.a.cc;

import java.util.List;
import java.util.Random;

final class CarsSource {
  public final CarsProviderHolder configHolder;
  public final CarsCacheHolder cacheHolder;
  public final SnaptileManager carsProvider;
  public final Random random;
  public final ExecutorProvider threadPools;
  public final BoundingBox location;

  /**
   * Null until the first fetchCarLocation call; set on the UI thread and reused by later fetches.
   */
  @f.a.a_2 public cc<List<Candidate>> pendingCars;
  public final com.google.common.a.ao<List<Candidate>, Candidate> randomPicker = new RandomCarPicker(this);
  public final com.google.common.a.ao<List<Candidate>, List<Candidate>> visibleFilter = new VisibleCarsFilter(this);

  CarsSource(LatLngBounds2 location, CarsProviderHolder configHolder, CarsCacheHolder cacheHolder,
             SnaptileManager carsProvider, Random random,
             ExecutorProvider threadPools) {
    this.configHolder = configHolder;
    this.cacheHolder = cacheHolder;
    this.carsProvider = carsProvider;
    this.random = random;
    this.threadPools = threadPools;

    WorldPoint southwest = null;
    // Each corner is converted only if present; a missing corner reaches BoundingBox.fromCorners
    // as null.
    if (location.southwest != null) {
      southwest = new WorldPoint();
      southwest.setFromLatLng(location.southwest.latitude, location.southwest.longitude);
    }
    WorldPoint northeast = null;
    if (location.northeast != null) {
      northeast = new WorldPoint();
      northeast.setFromLatLng(location.northeast.latitude, location.northeast.longitude);
    }
    // Both corners are converted to WorldPoint first, so location is in the same coordinates
    // VisibleCarsFilter and FetchCarsTask test against.
    this.location = BoundingBox.fromCorners(southwest, northeast);
  }
}
