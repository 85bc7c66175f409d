package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import java.util.Collections;
import java.util.List;
import javax.annotation.Nullable;

/**
 * A road segment that a location may be matched to: a straight run from {@link #start} to
 * {@link #end} in world coordinates. Offsets and lengths along it are in metres, converted with the
 * units-per-metre factor at the latitude of start. Subclasses bend it or link it to others.
 */
public abstract class Candidate {
  /** Tolerance, in metres, within which curves are flattened to lines. */
  protected static final double SCALE = 1.0d;

  /** The chance of a GPS fix on a road under open sky. */
  protected static final double OPEN_SKY_GPS_PROBABILITY = 0.9d;

  public final WorldPoint start;
  public final WorldPoint end;

  /** The heading from start to end, in degrees. */
  public final float heading;

  /** The length in metres, or -1 until it is first computed. */
  protected float cachedLength = -1.0f;

  protected Candidate(WorldPoint start, WorldPoint end) {
    this.start = start;
    this.end = end;
    this.heading = (float) WorldPoint.headingBetween(start, end);
  }

  /** The segments that a match may move on to from the end of this one. */
  public abstract List<Candidate> getSegments();

  /** Whether the given match result holds this segment on its route at the given index. */
  public abstract boolean canEnter(MatchResult result, int index);

  /** Whether a match may pass from this segment onto {@code other}. */
  public abstract boolean canConnectTo(Candidate other);

  /** The label of the road this segment lies on. */
  public abstract RoadLabel getRoadLabel();

  /** Whether the match result allows leaving this segment at the given index. */
  public boolean canLeave(MatchResult result, int index) {
    return canEnter(result, index);
  }

  /** The segments stored under this one; a plain segment holds none. */
  public List<Candidate> listSegments() {
    return Collections.emptyList();
  }

  /** Units per metre at the latitude of start. */
  private double unitsPerMeter() {
    double latitudeHalf = Math.atan(Math.exp(this.start.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    return 5.36870912E08
        / (Math.cos((latitudeHalf + latitudeHalf) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07);
  }

  /** The straight length from start to end in metres. */
  public double getLength() {
    if (this.cachedLength == -1.0f) {
      this.cachedLength = (float) (Math.sqrt(this.start.distanceSquaredTo(this.end)) / unitsPerMeter());
    }
    return this.cachedLength;
  }

  /**
   * Projects {@code p0} onto the segment's line, writes the projection into {@code p1} and returns
   * its offset from start in metres. With {@code projToCurve} the projection is held between start
   * and end; otherwise it may fall before start (negative) or past end.
   */
  public double distanceBetween(WorldPoint p0, WorldPoint p1, boolean projToCurve) {
    double dx = this.end.x - this.start.x;
    double dy = this.end.y - this.start.y;
    double lengthSquared = dx * dx + dy * dy;
    double t = lengthSquared == 0.0d ? 0.0d : ((p0.x - this.start.x) * dx + (p0.y - this.start.y) * dy) / lengthSquared;
    if (projToCurve) {
      t = Math.max(0.0d, Math.min(1.0d, t));
    }
    p1.x = this.start.x + (int) Math.round(dx * t);
    p1.y = this.start.y + (int) Math.round(dy * t);
    p1.z = 0;
    return t * getLength();
  }

  /** Writes the point {@code distance} metres from start into {@code point}. */
  public void getPointAt(double distance, WorldPoint point) {
    WorldPoint.lerpInto(this.start, this.end, (float) (distance / getLength()), point);
  }

  /** The bearing at {@code distance} metres from start; a straight segment keeps its heading. */
  public double bearingAt(double distance) {
    return this.heading;
  }

  /** The offset in metres at which the segment turns to {@code bearing}, or -1 if it never does. */
  public double reverseOffset(double bearing) {
    return -1.0d;
  }

  /** The radius of the segment's turn in metres; infinite for a straight segment. */
  public double getRadius() {
    return Double.POSITIVE_INFINITY;
  }

  /** The point the segment bends through, or null for a straight segment. */
  @Nullable
  public WorldPoint getAnchor() {
    return null;
  }

  /** The speed expected at {@code distance} metres from start, in metres per second. */
  public GaussianDistribution getSpeedAt(double distance) {
    double maxSpeed = getMaxSpeed();
    return new GaussianDistribution(maxSpeed / 2.0d, maxSpeed / 2.0d);
  }

  /** The highest speed allowed on the segment, in metres per second; unknown here, so no limit. */
  public double getMaxSpeed() {
    return Double.MAX_VALUE;
  }

  /** The position along the segment at {@code offset} metres, with a spread of one metre. */
  public GaussianDistribution getPositionAt(double offset) {
    return new GaussianDistribution(offset, 1.0d);
  }

  /** The height at {@code offset} metres from start; a plain segment is flat. */
  public double getHeightAt(float offset) {
    return 0.0d;
  }

  /**
   * The width of the road in metres; a segment that knows no width is its centre line, so
   * distances to it are measured from that line.
   */
  public double getWidth() {
    return 0.0d;
  }

  /**
   * The spread, in degrees, of the road's true bearing about {@link #bearingAt}: the segment's end
   * points lie on the road, so a straight run adds none.
   */
  public double getBearingUncertainty() {
    return 0.0d;
  }

  /**
   * The chance that a GPS fix is received at {@code offset} metres from start: under open sky a fix
   * comes nine times in ten, and a plain segment knows of no cover over it.
   */
  public double getGpsProbabilityAt(float offset) {
    return OPEN_SKY_GPS_PROBABILITY;
  }

  /** Whether a vehicle on this segment keeps its speed while the filter sees it stopping. */
  public boolean ignoresStopping() {
    return false;
  }

  /** The largest length of this segment and those it continues. */
  public double getExtent() {
    return getLength();
  }

  /** Where the match result's route stands at this segment, or null if it does not cross it. */
  @Nullable
  public SnaptileCoords getCoordsOn(MatchResult result, int index) {
    return null;
  }

  public boolean isReversible() {
    return false;
  }

  public boolean isSnappable() {
    return true;
  }

  public int getPriority() {
    return 0;
  }

  public double getScore(float predictedWeight) {
    return 1.0d;
  }

  public double getWeight() {
    return 1.0d;
  }

  /** The segment's index in its tile, or -1 when it has none. */
  public int getIndex() {
    return -1;
  }

  /** The id of the road the segment lies on, 0 when unknown. */
  public long roadId() {
    return 0L;
  }

  /** Whether {@code other} continues the same chain of segments as this one. */
  public boolean isSameChain(Candidate other) {
    return equals(other);
  }

  /** Whether the segment's bounds meet {@code region}. */
  public boolean intersects(Region region) {
    return BoundingBox.fromCorners(this.start, this.end).intersects(region);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Candidate)) {
      return false;
    }
    Candidate that = (Candidate) o;
    return this.start.equals(that.start) && this.end.equals(that.end);
  }

  @Override
  public int hashCode() {
    return this.start.hashCode() * 31 + this.end.hashCode();
  }

  @Override
  public String toString() {
    return "Candidate[" + this.start + " -> " + this.end + "]";
  }
}
