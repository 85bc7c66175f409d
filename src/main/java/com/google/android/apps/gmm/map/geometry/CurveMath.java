package com.google.android.apps.gmm.map.geometry;

/**
 * Provides utility methods for searching quadratic Bezier curves in 2d.
 */
public final class CurveMath {

  /**
   * Computes the length of the curve.
   *
   * @param x0 the beginning x coordinate
   * @param y0 the beginning y coordinate
   * @param c  the control point x coordinate
   * @param y  the control point y coordinate
   * @param x1 the ending x coordinate
   * @param y1 the ending y coordinate
   * @param sqTolerance square of the allowed deviation of the approximation
   *
   * @return the length of the curve
   */
  public static double curveLength(int x0, int y0, int c, int y, int x1, int y1,
                                   int sqTolerance) {
    // Sum of the lengths of the first halves already measured. Each loop pass then moves on to the
    // remaining second half.
    double len = 0.0;

    // Each pass splits the curve at t = 0.5. The curve's midpoint is (P0 + 2C + P1) / 4, so for x0
    // = 0, c = 4, x1 = 0 it is 2, which is 2 units from the chord midpoint 0.
    while (true) {
      // Midpoint of the curve.
      int xCenter = (c + c + x0 + x1) / 4;
      int yCenter = (y + y + y0 + y1) / 4;

      // Deviation of the curve's midpoint from the chord's midpoint.
      int x = ((x0 + x1) / 2) - xCenter;
      int xy = ((y0 + y1) / 2) - yCenter;

      // The test is strict and the left side is never negative, so a sqTolerance of 0 or less
      // never ends the subdivision. Integer division truncates, so split points can drift by a
      // unit.
      if ((x * x) + (xy * xy) < sqTolerance) {
        // Close enough to use the distance between the end points.
        return Math.hypot(x0 - x1, y0 - y1) + len;
      }

      // Measure the first half recursively, then continue with the second half.
      len = curveLength(x0, y0, (x0 + c) / 2, (y0 + y) / 2, xCenter, yCenter, sqTolerance) + len;
      // The second half runs from the curve midpoint, through the midpoint of the control and end
      // points, to the unchanged end point.
      c = (c + x1) / 2;
      y = (y + y1) / 2;
      y0 = yCenter;
      x0 = xCenter;
    }
  }

  /**
   * Projects a point onto the curve and stores the point where the
   * projection meets the curve.
   */
  public static void projectOntoCurve(
       int currentX0, int currentY0,
       int c, int y,
       int x1, int y1,
       int px, int py, int maxError,
       WorldPoint out,
       PathDistance pathDistance) {
    // This uses the same flatness test as curveLength. A flat enough piece is treated as the
    // straight segment between its ends.
    int mx0 = (currentX0 + c + c + x1) / 4;
    int my0 = (currentY0 + y + y + y1) / 4;
    int diffdx = (currentX0 + x1) / 2 - mx0;
    int diffdy = (currentY0 + y1) / 2 - my0;
    if ((diffdx * diffdx) + (diffdy * diffdy) < maxError) {
      double ratio = projectionFactor(currentX0, currentY0, x1, y1, px, py);
      double length = Math.hypot(currentX0 - x1, currentY0 - y1);
      pathDistance.length = length;
      // The projection is clamped to the segment, so the result never lies outside the piece's end
      // points.
      if (ratio <= 0.0) {
        out.x = currentX0;
        out.y = currentY0;
        out.z = 0;
        pathDistance.offset = 0.0;
      } else if (ratio >= 1.0) {
        out.x = x1;
        out.y = y1;
        out.z = 0;
        pathDistance.offset = length;
      } else {
        out.x = (int) ((x1 - currentX0) * ratio) + currentX0;
        out.y = (int) ((y1 - currentY0) * ratio) + currentY0;
        out.z = 0;
        pathDistance.offset = ratio * length;
      }
    } else {
      // The curve is not flat, so both halves are projected and the candidate closer to (px, py)
      // is kept.
      projectOntoCurve(
           currentX0, currentY0,
           (currentX0 + c) / 2,
           (currentY0 + y) / 2,
           mx0, my0, px, py, maxError,
           out, pathDistance);
      double preRatio = pathDistance.offset;
      double preLength = pathDistance.length;
      int preX = out.x;
      int preY = out.y;

      projectOntoCurve(
           mx0, my0,
           (c + x1) / 2,
           (y + y1) / 2,
           x1, y1, px, py, maxError,
           out, pathDistance);
      double postDistance = pathDistance.offset;
      double postLength = pathDistance.length;
      int postX = out.x;
      int postY = out.y;
      // Total length is the sum of the two halves, regardless of which candidate wins.
      pathDistance.length = preLength + postLength;
      double preDiffX = preX - px;
      double preDiffY = preY - py;
      double postDiffX = postX - px;
      double postDiffY = postY - py;
      // The comparison is strict, so on a tie the first half's point is kept. A second-half offset
      // is shifted by the whole first-half length.
      if (preDiffX * preDiffX + preDiffY * preDiffY
          > postDiffX * postDiffX + postDiffY * postDiffY) {
        out.x = postX;
        out.y = postY;
        out.z = 0;
        pathDistance.offset = preLength + postDistance;
      } else {
        out.x = preX;
        out.y = preY;
        out.z = 0;
        pathDistance.offset = preRatio;
      }
    }
  }

  /**
   * Returns t such that seg1 + t * (seg2 - seg1) is the foot of the perpendicular from p. For
   * example, segment (0,0)-(10,0) and p = (3,5) give 30 / 100 = 0.3. A zero-length segment divides
   * 0.0 by 0.0 and yields NaN.
   */
  public static double projectionFactor(
      int seg1x, int seg1y, int seg2x, int seg2y, int px, int py) {
    double dx = seg2x - seg1x;
    double dy = seg2y - seg1y;
    int pdx = px - seg1x;
    int pdy = py - seg1y;
    return (pdx * dx + pdy * dy) / (dx * dx + dy * dy);
  }

  /**
   * Stores in {@code out} the point at the given distance along the curve.
   *
   * @return -1 if the point was found, else the length of the curve.
   */
  public static double pointAtDistance(
      int currentX0, int currentY0,
      int c, int y,
      int x1, int y1,
      int maxError,
      double distance,
      WorldPoint out) {
    // Length of the pieces already passed. It is returned in full when the distance lies beyond
    // the curve, so the caller can subtract it.
    double traveled = 0.0;
    while (true) {
      int mx0 = (currentX0 + c + c + x1) / 4;
      int my0 = (currentY0 + y + y + y1) / 4;
      int diffdx = (currentX0 + x1) / 2 - mx0;
      int diffdy = (currentY0 + y1) / 2 - my0;
      if ((diffdx * diffdx) + (diffdy * diffdy) < maxError) {
        double length = Math.hypot(x1 - currentX0, y1 - currentY0);
        // The test is strict, so a distance equal to the piece length lands exactly on the piece's
        // end point.
        if (length < distance) {
          return traveled + length; // Not far enough yet.
        }
        // A zero-length piece cannot be divided by, so its start point is used.
        double t = (length == 0.0) ? (0.0) : (distance / length);
        out.x = (int) (currentX0 + t * (x1 - currentX0));
        out.y = (int) (currentY0 + t * (y1 - currentY0));
        out.z = 0;
        return -1.0;
      }
      double nextDistance = pointAtDistance(
           currentX0, currentY0,
           (currentX0 + c) / 2, (currentY0 + y) / 2,
           mx0, my0,
           maxError, distance, out);
      if (nextDistance < 0.0) {
        return -1.0;
      }
      // Continue with the second half of the curve.
      distance -= nextDistance;
      c = (c + x1) / 2;
      y = (y + y1) / 2;
      // distance is now relative to the start of the remaining half.
      traveled += nextDistance;
      currentY0 = my0;
      currentX0 = mx0;
    }
  }

  /**
   * Stores in {@code bearing[0]} the bearing of the curve at the given distance along it.
   *
   * @return -1 if the bearing was found, else the length of the curve.
   */
  public static double bearingAtDistance(
      int currentX0, int currentY0,
      int c, int y,
      int x1, int y1,
      int maxError,
      double distance,
      double[] bearing) {
    double traveled = 0.0;
    while (true) {
      int mx0 = (currentX0 + c + c + x1) / 4;
      int my0 = (currentY0 + y + y + y1) / 4;
      int diffdx = (currentX0 + x1) / 2 - mx0;
      int diffdy = (currentY0 + y1) / 2 - my0;
      if ((diffdx * diffdx) + (diffdy * diffdy) < maxError) {
        double length = Math.hypot(x1 - currentX0, y1 - currentY0);
        if (length < distance) {
          return traveled + length; // Not far enough yet.
        }
        // Bearings are atan2(dx, dy) in degrees, clockwise from the +y axis. The start tangent
        // points toward the control point, and the end tangent points from the control point to
        // the end point.
        double startBearing = Math.toDegrees(Math.atan2(c - currentX0, y - currentY0));
        double turn = GeometryUtil2.angleDifference(
            (float) startBearing, (float) Math.toDegrees(Math.atan2(x1 - c, y1 - y)));
        // The turn is interpolated linearly over the piece. For example, start 0, turn 90, at half
        // the length gives 45.
        double theta = startBearing + turn * distance / length;
        // atan2 returns values in -180..180, so negative results are moved into 0..360.
        bearing[0] = (theta < 0.0) ? (theta + 360.0) : theta;
        return -1.0;
      }
      double nextDistance = bearingAtDistance(
           currentX0, currentY0,
           (currentX0 + c) / 2, (currentY0 + y) / 2,
           mx0, my0,
           maxError, distance, bearing);
      if (nextDistance < 0.0) {
        return -1.0;
      }
      // Continue with the second half of the curve.
      distance -= nextDistance;
      c = (c + x1) / 2;
      y = (y + y1) / 2;
      traveled += nextDistance;
      currentY0 = my0;
      currentX0 = mx0;
    }
  }

  /**
   * Stores in d[0] the distance along the curve at which the given bearing
   * heading is reached.
   *
   * @return -1. if the bearing was reached, else the length of the curve.
   */
  public static double distanceToBearing(
      int currentX0, int currentY0,
      int c, int y,
      int x1, int y1,
      int maxError,
      double goalBearing,
      double[] d) {
    double traveled = 0.0;
    while (true) {
      int mx0 = (currentX0 + c + c + x1) / 4;
      int my0 = (currentY0 + y + y + y1) / 4;
      int diffdx = (currentX0 + x1) / 2 - mx0;
      int diffdy = (currentY0 + y1) / 2 - my0;
      if ((diffdx * diffdx) + (diffdy * diffdy) < maxError) {
        double length = Math.hypot(x1 - currentX0, y1 - currentY0);
        // The tangent at the piece start points toward the control point.
        double currentBearing = (float) Math.toDegrees(Math.atan2(c - currentX0, y - currentY0));
        float turnToCurrent = GeometryUtil2.angleDifference(
            (float) currentBearing, (float) Math.toDegrees(Math.atan2(x1 - c, y1 - y)));
        float turnNeeded = GeometryUtil2.angleDifference(
            (float) currentBearing, (float) goalBearing);
        // The goal lies beyond the turn this piece makes in its turning direction, so the search
        // continues past the piece. A piece with no turn never passes here and reports the goal at
        // its start.
        if (((turnToCurrent < 0.0f) && (turnNeeded < turnToCurrent))
            || ((turnToCurrent > 0.0f) && (turnNeeded > turnToCurrent))) {
          return traveled + length; // Passed it without finding the bearing.
        }
        double fraction = (turnToCurrent != 0.0f) ? (turnNeeded / turnToCurrent) : (0.0f);
        double distanceToGoal = length * fraction;
        d[0] = distanceToGoal + traveled;
        return -1.0;
      }
      double nextDistance = distanceToBearing(
           currentX0, currentY0,
           (currentX0 + c) / 2, (currentY0 + y) / 2,
           mx0, my0,
           maxError, goalBearing, d);
      if (nextDistance < 0.0) {
        // d[0] already holds the distance within the first half measured from its start. The loop
        // exits to add the length traveled before it.
        break;
      }
      // Continue with the second half of the curve.
      c = (c + x1) / 2;
      y = (y + y1) / 2;
      traveled = nextDistance + traveled;
      currentY0 = my0;
      currentX0 = mx0;
    }
    // The bearing was reached in a sub-curve; add the length traveled before it.
    d[0] += traveled;
    return -1.0;
  }
}
