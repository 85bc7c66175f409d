/*
 * Decides RouteSegment rules by dividing one measure by another, each chosen by a mode code on the
 * segment and built from the viewport and the segment's step rectangles. measureByMode picks the
 * viewport alone, the summed steps, their union or their summed overlaps, using
 * GeoDistance.distanceOf and sumIntersectionWidths. isSatisfied then tests the ratio, or its
 * percentage, against bounds switched on by bits of bitField0.
 */
package com.google.maps.eval;

import com.google.common.i.a_2;
import com.google.common.i.e_2;
import com.google.common.i.t;
import com.google.common.i.u;
import com.google.common.i.w;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;
import com.google.maps.routing.summary.CategoryMapper;
import com.google.maps.routing.summary.RouteSegment;

import java.util.List;

/** Evaluates spatial rules against the current viewport. */
public class ProximityEvaluator {

  /**
   * Compares the share of the route that is retained in the viewport with the bounds of the
   * segment. Without a viewport the rule is not satisfied.
   */
  public static boolean isSatisfied(RouteSegment routeSegment, @f.a.a_2 ViewBounds viewport) {
    if (viewport == null) {
      return false;
    }

    // typeId3 picks the numerator mode and routeId the denominator mode, and a zero from forNumber
    // becomes DEFAULT_VALUE; for example, mode 4 over mode 2 gives the share of the summed steps
    // that overlaps the viewport.
    int numeratorMode = CategoryMapper.forNumber(routeSegment.typeId3);
    double retained =
        measureByMode(
            numeratorMode == 0 ? CategoryMapper.DEFAULT_VALUE : numeratorMode,
            routeSegment.steps,
            viewport);
    int denominatorMode = CategoryMapper.forNumber(routeSegment.routeId);
    double proportionRetained =
        retained
            / measureByMode(
                denominatorMode == 0 ? CategoryMapper.DEFAULT_VALUE : denominatorMode,
                routeSegment.steps,
                viewport);

    // Both measures being zero gives 0/0, which is NaN and fails; a nonzero numerator over zero
    // gives Infinity and goes on to the bounds.
    if (Double.isNaN(proportionRetained)) {
      CategoryMapper.forNumber(routeSegment.typeId3);
      CategoryMapper.forNumber(routeSegment.routeId);
      return false;
    }

    // With 0x10 or 0x20 set, only the raw ratio is bounded, with speed as an inclusive minimum and
    // distance as an inclusive maximum, and the percentage bounds below are skipped.
    if ((routeSegment.bitField0 & 0x10) == 0x10 || (routeSegment.bitField0 & 0x20) == 0x20) {
      if ((routeSegment.bitField0 & 0x10) == 0x10
          && !(routeSegment.speed <= proportionRetained)) {
        return false;
      }
      return (routeSegment.bitField0 & 0x20) != 0x20
          || routeSegment.distance >= proportionRetained;
    }

    // Positive shares below one percent count as one percent.
    double percentRetained = proportionRetained * 100;
    // For example, a ratio of 0.004 gives 0.4 and is raised to 1; zero and negative percentages
    // stay as they are.
    if (percentRetained > 0) {
      percentRetained = percentRetained < 1 ? 1 : percentRetained;
    }

    // 0x4 makes endIndex an inclusive minimum and 0x8 makes startIndex an inclusive maximum of the
    // percentage; both apply when both bits are set, and with neither bit set the rule holds.
    if ((routeSegment.bitField0 & 0x4) == 0x4
        && !(routeSegment.endIndex <= percentRetained)) {
      return false;
    } else if ((routeSegment.bitField0 & 0x8) == 0x8
        && !(routeSegment.startIndex >= percentRetained)) {
      return false;
    } else {
      return true;
    }
  }

  ProximityEvaluator() {}

  private static double sumDistances(List<ViewBounds> viewports) {
    double distances = 0d;
    for (ViewBounds viewportFragment : viewports) {
      distances = GeoDistance.distanceOf(viewportFragment) + distances;
    }
    return distances;
  }

  /** Sums the measures of the overlaps between each step and the viewport. */
  private static double sumIntersectionWidths(ViewBounds viewport, List<ViewBounds> viewports) {
    double intersectionWidth = 0d;

    for (ViewBounds routeChunk : viewports) {
      LatLngPoint chunkNortheast = routeChunk.northeast;
      if (chunkNortheast == null) {
        chunkNortheast = LatLngPoint.DEFAULT_INSTANCE;
      }
      t chunkFirst = t.a(chunkNortheast.latitude, chunkNortheast.longitude);
      LatLngPoint chunkSouthwest = routeChunk.southwest;
      if (chunkSouthwest == null) {
        chunkSouthwest = LatLngPoint.DEFAULT_INSTANCE;
      }
      u chunkRect = u.a(chunkFirst, t.a(chunkSouthwest.latitude, chunkSouthwest.longitude));
      LatLngPoint viewportNortheast = viewport.northeast;
      if (viewportNortheast == null) {
        viewportNortheast = LatLngPoint.DEFAULT_INSTANCE;
      }
      t viewportFirst = t.a(viewportNortheast.latitude, viewportNortheast.longitude);
      LatLngPoint viewportSouthwest = viewport.southwest;
      if (viewportSouthwest == null) {
        viewportSouthwest = LatLngPoint.DEFAULT_INSTANCE;
      }
      w viewportRect =
          u.a(viewportFirst, t.a(viewportSouthwest.latitude, viewportSouthwest.longitude));

      a_2 chunkLat = chunkRect.a;
      a_2 viewportLat = viewportRect.a;
      // The latitude overlap keeps the larger b and the smaller a of the two ranges; the check
      // below treats b above a as no usable overlap.
      double max = Math.max(chunkLat.b, viewportLat.b);
      double min = Math.min(chunkLat.a, viewportLat.a);
      a_2 latIntersection = new a_2(max, min);

      e_2 chunkLng = chunkRect.b;
      e_2 viewportLng = viewportRect.b;
      e_2 lngIntersection = new e_2(chunkLng);
      double viewportLngHi = viewportLng.b;
      // A viewport longitude span of exactly 2π resets the copied step range to -π..π; otherwise
      // the branches adjust it using e_2's tests on the viewport's two ends, and reset it to -π..π
      // when the last test fails.
      if (viewportLngHi - viewportLng.a == 6.283185307179586) {
        lngIntersection.b = 3.141592653589793;
        lngIntersection.a = -3.141592653589793;
      } else if (lngIntersection.a(viewportLngHi)) {
        if (lngIntersection.a(viewportLng.a)) {
          if (viewportLng.a() < lngIntersection.a()) {
            lngIntersection.a(viewportLng.b, viewportLng.a, true);
          }
        } else {
          lngIntersection.a(viewportLng.b, lngIntersection.a, true);
        }
      } else if (lngIntersection.a(viewportLng.a)) {
        lngIntersection.a(lngIntersection.b, viewportLng.a, true);
      } else if (!viewportLng.a(lngIntersection.b)) {
        lngIntersection.b = 3.141592653589793;
        lngIntersection.a = -3.141592653589793;
      }

      w proportionalIntersection;
      // A usable overlap needs a latitude b not above a and a longitude span other than 2π;
      // otherwise the fixed emptyLat and fullLng rectangle is measured in its place.
      if (!(latIntersection.b > latIntersection.a)
          && lngIntersection.b - lngIntersection.a != 6.283185307179586) {
        proportionalIntersection = new u(latIntersection, lngIntersection);
      } else {
        a_2 emptyLat = new a_2(1.0, 0.0);
        e_2 fullLng = new e_2();
        fullLng.b = 3.141592653589793;
        fullLng.a = -3.141592653589793;
        proportionalIntersection = new u(emptyLat, fullLng);
      }
      intersectionWidth = proportionalIntersection.d() + intersectionWidth;
    }
    return intersectionWidth;
  }

  /** Measures the viewport, the steps, their union or their overlap, depending on the mode. */
  private static double measureByMode(int typeId, List<ViewBounds> steps, ViewBounds viewport) {
    // Mode 0 is rejected with a NullPointerException from throw null.
    if (typeId == 0) {
      throw null;
    }
    // Modes are 1 for the viewport, 2 for the summed steps, 3 for the union and 4 for the summed
    // overlaps; any other mode returns 0.0, which as a denominator in isSatisfied yields NaN or
    // Infinity.
    switch (typeId - 1) {
      case 0:
        return GeoDistance.distanceOf(viewport);
      case 1:
        return sumDistances(steps);
      case 2:
        // Union by inclusion–exclusion; for example, a viewport of 10, steps of 6 and overlaps of
        // 4 give 12.
        return GeoDistance.distanceOf(viewport)
            + sumDistances(steps)
            - sumIntersectionWidths(viewport, steps);
      case 3:
        return sumIntersectionWidths(viewport, steps);
      default:
        return 0.0;
    }
  }
}
