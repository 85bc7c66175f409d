package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * A segment of the followed route, linked to the route segments that follow it.
 */
public final class RouteSegment extends Candidate {

  private final ServerParameters configProvider;

  private final Route nodeInfo;

  /**
   * Speed estimate derived from transit stop times, if any.
   */
  @f.a.a_2
  public GaussianDistribution speedEstimate = null;

  /**
   * RouteTracker fills this with the next segment of the route; the list is mutable and shared.
   */
  public final List<Candidate> segments = new ArrayList<Candidate>();

  public RouteSegment(ServerParameters configProvider, Route nodeInfo, WorldPoint start, WorldPoint end) {
    super(start, end);
    this.configProvider = configProvider;
    this.nodeInfo = nodeInfo;
  }

  /**
   * Returns the route segments that follow this one.
   */
  @Override
  public List<Candidate> getSegments() {
    return segments;
  }

  /**
   * Whether the match result holds this segment at the given index.
   */
  @Override
  public boolean canEnter(MatchResult r, int index) {
    // Guards the lookup against indices the result does not hold.
    if (r.isValidIndex(index)) {
      return r.candidates.get(index).containsKey(this);
    }
    return false;
  }

  @Override
  public boolean isSnappable() {
    return false;
  }

  @Override
  public RoadLabel getRoadLabel() {
    return new RoadLabel(false, null, 16, (byte) 0);
  }

  @Override
  public int getPriority() {
    return nodeInfo.priority;
  }

  @Override
  public double getScore(float predictedWeight) {
    return 0.9f;
  }

  @Override
  public double getWeight() {
    return 10.8;
  }

  /**
   * RouteSegments only connect to other RouteSegments.
   */
  @Override
  public boolean canConnectTo(Candidate s) {
    // Curved bends are therefore built only between segments of the followed route.
    return s instanceof RouteSegment;
  }

  /**
   * Uses the transit speed estimate when enabled; distances beyond this segment are passed on to
   * the next segment.
   */
  @Override
  public GaussianDistribution getSpeedAt(double distance) {
    GaussianDistribution speed = this.speedEstimate;
    // Falls back to the base speed when estimates are off or none is set.
    if (!(configProvider.getTransitTrackingParameters().enableSpeedEstimates && speed != null)) {
      return super.getSpeedAt(distance);
    }
    // Beyond this segment, the query passes to the first follower with the distance reduced.
    // Example: length 30 and distance 50 asks the follower for 20. This repeats until the distance
    // fits or no follower is left.
    if (distance <= getLength() || getSegments().size() <= 0) {
      return speed;
    }

    // Speed is offset as getSpeedAt starts at this segment
    return (getSegments().get(0)).getSpeedAt(distance - getLength());
  }

  /**
   * A hashcode which combines the underlying segment hash code with the hash code of the route.
   */
  @Override
  public int hashCode() {
    // Mixes in the route, so the same edge on different routes tends to hash apart.
    return nodeInfo.hashCode() * 523 + super.hashCode();
  }

  @Override
  public boolean equals(@f.a.a_2 Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RouteSegment)) {
      return false;
    }
    RouteSegment that = (RouteSegment) o;
    // Ignores speedEstimate and segments, so two builds of the same edge on the same route count
    // as one key.
    return start.equals(that.start) && end.equals(that.end) &&
            nodeInfo.equals(that.nodeInfo);
  }

}
