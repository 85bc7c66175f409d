/*
 * Presents an underlying route candidate (segment), optionally joined to a preceding candidate
 * (previous), under its own start, anchor and end geometry. Speed, road label, index and
 * reversibility come from the underlying candidate. Positions and heights are found by mapping an
 * offset on this geometry onto the underlying candidate, or onto previous when the offset falls
 * before it. Successors come either from a children list that grows as missing sub-segments of the
 * underlying candidate appear, or from the store, whose cache entry is invalidated when one
 * appears.
 */
package com.google.android.apps.gmm.location.routes;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchInfo;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.routematch.SnaptileCoords;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import javax.annotation.Nullable;

import java.util.List;
import java.util.Set;

public final class LinkedSegment extends AnchoredSegment {

  /**
   * Supplies segmentCache and buildSegments; equals and hashCode compare it by identity.
   */
  private final CachingRouteProvider store;
  private final Candidate segment;
  // Marks sub-segments of the segment that were still missing when this instance was built.
  private boolean[] reached = null;
  /**
   * Candidate this one continues from; offsets before the underlying start are resolved on it.
   */
  @Nullable private final Candidate previous;
  /**
   * Mutated in place by getSegments and returned directly; null means successors come from the
   * store.
   */
  @Nullable private final List<LinkedSegment> children;

  /**
   * Drop the anchor if the two segments are collinear.
   */
  @Nullable
  private static WorldPoint dropCollinearAnchor(WorldPoint start, @Nullable WorldPoint anchor, WorldPoint end) {
    if (anchor == null) {
      return null;
    }
    long dy = end.y - anchor.y;
    // This is the cross product of (end - anchor) and (start - anchor) in long arithmetic. Zero
    // means the points are collinear: (0,0), (5,5), (10,10) give -25 on both sides, so the anchor
    // is dropped.
    if ((long) (end.x - anchor.x) * (start.y - anchor.y) == (start.x - anchor.x) * dy) {
      return null;
    }
    return anchor;
  }

  /**
   * Throws IllegalArgumentException when start equals end. segment.listSegments is called here, so
   * another LinkedSegment cannot be the underlying candidate.
   */
  public LinkedSegment(CachingRouteProvider store, @Nullable Candidate previous, Candidate segment, WorldPoint start, @Nullable WorldPoint anchor, WorldPoint end, @Nullable List<LinkedSegment> children) {
    super(start, dropCollinearAnchor(start, anchor, end), end);
    Preconditions.checkArgument(!start.equals(end), "segment %s has same start and end point %s", segment.toString(), start.toString());
    this.store = store;
    this.previous = previous;
    this.segment = segment;
    this.children = children;
    // reached is allocated only if some sub-segment is missing. Otherwise it stays null and
    // getSegments skips the scan.
    List<Candidate> subsegments = segment.listSegments();
    for (int i = 0; i < subsegments.size(); i++) {
      if (subsegments.get(i) == null) {
        this.reached = new boolean[subsegments.size()];
        for (int j = 0; j < subsegments.size(); j++) {
          // Flags exactly the null entries, which are the ones getSegments watches.
          this.reached[j] = subsegments.get(j) == null;
        }
        break;
      }
    }
  }

  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LinkedSegment)) {
      return false;
    }
    LinkedSegment segment2 = (LinkedSegment) o;
    // Equality covers geometry, the underlying candidate and the store instance, but not previous
    // or children.
    if (this.start.equals(segment2.start) && this.end.equals(segment2.end) && Objects.equal(this.anchor, segment2.anchor) && this.segment.equals(segment2.segment) && this.store == segment2.store) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes in the store's identity hash to match the identity comparison in equals.
    return (this.segment.hashCode() + (super.hashCode() * 229)) * 241 + System.identityHashCode(this.store);
  }

  @Override
  public final boolean canConnectTo(Candidate other) {
    if (equals(other)) {
      return true;
    }
    if (other instanceof LinkedSegment) {
      LinkedSegment segment2 = (LinkedSegment) other;
      if (!(this.previous == null || segment2.previous == null)) {
        return this.previous.equals(segment2.previous);
      }
    }
    return false;
  }

  /**
   * Recursively adds every linked segment in the tree to attached, and removes each underlying
   * candidate other than parent from reached.
   */
  static void collectSegments(List<LinkedSegment> subsegments, Candidate parent, Set<LinkedSegment> attached, Set<Candidate> reached) {
    for (LinkedSegment segment : subsegments) {
      attached.add(segment);
      if (!segment.segment.equals(parent)) {
        reached.remove(segment.segment);
      }
      if (segment.children != null) {
        collectSegments(segment.children, parent, attached, reached);
      }
    }
  }

  @Override
  public final List<Candidate> getSegments() {
    List<Candidate> storedSubs = this.segment.listSegments();
    List segments;
    int i;
    if (this.children != null) {
      if (this.reached != null) {
        for (i = 0; i < this.reached.length; i++) {
          // A sub-segment that was missing before has become available: link to its midpoint.
          if (this.reached[i] && storedSubs.get(i) != null) {
            WorldPoint p1;
            Candidate nextSeg = storedSubs.get(i);
            WorldPoint p0 = new WorldPoint();
            // The new link runs from this segment's end to the midpoint of the newly available
            // sub-segment.
            WorldPoint.lerpInto(nextSeg.start, nextSeg.end, 0.5f, p0);
            // A midpoint equal to end is shifted by one metre's worth of world units in x, so the
            // constructor's start-not-equal-end check passes.
            if (p0.equals(this.end)) {
              p1 = p0;
              double latitudeHalf = Math.atan(Math.exp(p0.y * 5.8516723170686385e-09)) + -0.7853981633974483;
              p1.x += (int) (5.36870912E08 / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232
                  * 0.017453292519943295) * 2.0015115070354454E07));
            } else {
              p1 = p0;
            }
            // The child has no previous, anchor or children, so it is straight and takes its
            // successors from the store.
            this.children.add(new LinkedSegment(this.store, null, nextSeg, this.end, null, p1, null));
            // Clearing the flag links each sub-segment only once.
            this.reached[i] = false;
          }
        }
      }
      segments = this.children;
    } else {
      if (this.reached != null) {
        for (i = 0; i < this.reached.length; i++) {
          if (this.reached[i] && storedSubs.get(i) != null) {
            // Drops the cached successors so buildSegments below recomputes them with the new
            // sub-segment.
            this.store.segmentCache.invalidate(this.segment);
            this.reached[i] = false;
          }
        }
      }
      segments = this.store.buildSegments(this.segment);
    }
    return segments;
  }

  @Override
  public final List<Candidate> listSegments() {
    // Always throws, so a LinkedSegment cannot serve as another's underlying candidate.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean canEnter(MatchResult result, int calendarDay) {
    // Entering needs both candidates to allow it, while leaving below needs only one.
    if (this.previous == null) {
      return this.segment.canEnter(result, calendarDay);
    }
    return this.segment.canEnter(result, calendarDay) && this.previous.canEnter(result, calendarDay);
  }

  @Override
  public final boolean canLeave(MatchResult result, int calendarDay) {
    return this.segment.canEnter(result, calendarDay) || (this.previous != null && this.previous.canEnter(result, calendarDay));
  }

  @Override
  @Nullable
  public final SnaptileCoords getCoordsOn(MatchResult result, int dayOfWeek) {
    // Returns null when the underlying candidate has none. Otherwise the value from
    // node.getLongitude() is reduced by the straight-line metres between the underlying end and
    // this end.
    SnaptileCoords node = this.segment.getCoordsOn(result, dayOfWeek);
    if (node != null) {
      double d = Math.sqrt(this.segment.end.distanceSquaredTo(this.end));
      double latitudeHalf = Math.atan(Math.exp(this.end.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      double cos = Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295);
      return new MatchInfo(node.getLevel(), Double.NaN,
          node.getLongitude() - (float) ((float) d / (5.36870912E08 / (cos * 2.0015115070354454E07))));
    }
    return null;
  }

  @Override
  public final double getMaxSpeed() {
    return this.segment.getMaxSpeed();
  }

  @Override
  public final boolean isReversible() {
    return this.segment.isReversible();
  }

  @Override
  public final GaussianDistribution getPositionAt(double offset) {
    // A negative local offset lies before the underlying start and is read from previous, measured
    // back from its end. With a previous of length 80, -5 becomes previous.getPositionAt(75).
    offset = toLocalOffset((float) offset);
    if (offset < 0.0d && this.previous != null) {
      return this.previous.getPositionAt(this.previous.getLength() + offset);
    }
    return this.segment.getPositionAt(offset);
  }

  /** Converts an offset along this segment to an offset along the underlying segment. */
  private float toLocalOffset(float offset) {
    // The offset is interpolated by this segment's length fraction between fstart and plength,
    // both straight-line world distances from the underlying start, then converted to metres.
    float fraction = (float) (((double) offset) / getLength());
    float plength = (float) Math.sqrt(this.segment.start.distanceSquaredTo(this.end));
    float fstart = (float) Math.sqrt(this.segment.start.distanceSquaredTo(this.start));
    // With previous, start counts as lying before the underlying start. For fstart 20 and plength
    // 100, fraction 0, 0.5 and 1 give -20, 40 and 100 before conversion.
    if (this.previous != null) {
      fstart = -fstart;
    }
    double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    return (float) ((fstart + fraction * (plength - fstart)) / (5.36870912E08
        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)));
  }

  @Override
  public final double getHeightAt(float offset) {
    double localOffset = toLocalOffset(offset);
    // Same split as getPositionAt: negative offsets are resolved on previous.
    if (localOffset < 0.0d && this.previous != null) {
      return this.previous.getHeightAt((float) (this.previous.getLength() + localOffset));
    }
    return this.segment.getHeightAt((float) localOffset);
  }

  @Override
  public final RoadLabel getRoadLabel() {
    return this.segment.getRoadLabel();
  }

  @Override
  public final int getIndex() {
    return this.segment.getIndex();
  }

  @Override
  public final boolean isSameChain(Candidate other) {
    if (other instanceof LinkedSegment) {
      // Only LinkedSegments can match, by comparing their underlying candidates.
      return this.segment.isSameChain(((LinkedSegment) other).segment);
    }
    return false;
  }

  @Override
  public final double getExtent() {
    // With previous, the larger of the two extents.
    return this.previous == null ? this.segment.getExtent() : Math.max(this.previous.getExtent(), this.segment.getExtent());
  }
}
