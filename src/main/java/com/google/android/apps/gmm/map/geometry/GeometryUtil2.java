package com.google.android.apps.gmm.map.geometry;

/**
 * Segment and angle math on world points.
 */
public final class GeometryUtil2 {
  private GeometryUtil2() {}

  /**
   * The side of the line from a to b on which p lies: positive for left (counter-clockwise),
   * negative for right, 0 on the line.
   */
  public static int orientation(WorldPoint a, WorldPoint b, WorldPoint p) {
    long cross = ((long) b.x - a.x) * ((long) p.y - a.y) - ((long) b.y - a.y) * ((long) p.x - a.x);
    return Long.signum(cross);
  }

  private static boolean onSegment(WorldPoint a, WorldPoint b, WorldPoint p) {
    return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
        && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
  }

  /** Whether segment a-b and segment c-d share a point. */
  public static boolean segmentsIntersect(WorldPoint a, WorldPoint b, WorldPoint c, WorldPoint d) {
    int o1 = orientation(a, b, c);
    int o2 = orientation(a, b, d);
    int o3 = orientation(c, d, a);
    int o4 = orientation(c, d, b);
    if (o1 != o2 && o3 != o4) {
      return true;
    }
    return (o1 == 0 && onSegment(a, b, c)) || (o2 == 0 && onSegment(a, b, d))
        || (o3 == 0 && onSegment(c, d, a)) || (o4 == 0 && onSegment(c, d, b));
  }

  /**
   * Sets out to the point where the line through a and b meets the line through c and d; leaves
   * out unchanged when the lines are parallel.
   */
  public static void intersection(
      WorldPoint a, WorldPoint b, WorldPoint c, WorldPoint d, WorldPoint out) {
    double rx = (double) b.x - a.x;
    double ry = (double) b.y - a.y;
    double sx = (double) d.x - c.x;
    double sy = (double) d.y - c.y;
    double denominator = rx * sy - ry * sx;
    if (denominator == 0) {
      return;
    }
    double t = (((double) c.x - a.x) * sy - ((double) c.y - a.y) * sx) / denominator;
    out.x = (int) Math.round(a.x + t * rx);
    out.y = (int) Math.round(a.y + t * ry);
    out.z = 0;
  }

  public static void segmentIntersection(
      WorldPoint a, WorldPoint b, WorldPoint c, WorldPoint d, WorldPoint out) {
    intersection(a, b, c, d, out);
  }

  /**
   * The heading of the vector (dx, dy) in degrees from the positive y-axis towards the positive
   * x-axis, in [0, 360), as {@link WorldPoint#headingBetween} measures it.
   */
  public static double heading(double dx, double dy) {
    double heading = Math.toDegrees(Math.atan2(dx, dy));
    return heading < 0.0 ? heading + 360.0 : heading;
  }

  /** The signed angle from b to a in degrees, in [-180, 180). */
  public static float angleDifference(float a, float b) {
    float difference = (a - b) % 360f;
    if (difference >= 180f) {
      difference -= 360f;
    } else if (difference < -180f) {
      difference += 360f;
    }
    return difference;
  }
}
