package com.google.android.apps.gmm.map.location.probability;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * What the location pipeline adds to a fix beyond the Android location: how it was made (GPS,
 * snapped to a road, dead-reckoned, in a tunnel, simulated), where on the route it was snapped, and
 * the probability ball it was taken from. A fix without extras has none of these.
 */
public final class FixExtras {
  /** The ball of road positions the fix was taken from, if any. */
  public LocationProbabilityBall probabilityBall;
  /** The snapped position, if any. */
  public WorldPoint point;
  public Long snappedSegmentId;
  /** The index of the route that produced the fix. */
  public int routeIndex;
  /** The time of the underlying GPS fix, if known. */
  public Long fixTime;
  public boolean enabled;
  public boolean gpsFix;
  public boolean snapped;
  public boolean inRoute;
  public boolean offRoute;
  public boolean forward;
  public boolean inTunnel;
  public boolean deadReckoned;
  public boolean simulated;
  /** Whether the snapped position can be trusted; it can unless told otherwise. */
  public boolean reliable = true;
}
