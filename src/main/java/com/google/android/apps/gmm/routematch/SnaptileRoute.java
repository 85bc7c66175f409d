/*
 * Decodes one route-matching tile message into a graph of SnaptileSegment edges and exposes it as
 * a road-graph TileLayer and SegmentSource. The constructor works in a fixed order: it derives the
 * tile coordinate, decodes polylines from varint-packed point streams, turns each section's
 * polyline into a chain of segments, links section tails to other sections' heads or to steps,
 * seeds and relaxes per-segment start and end costs, and finally decodes optional beacon positions
 * keyed by UUID. Fields are assigned only in the constructor, and the TileLayer setters ignore
 * their input.
 */
package com.google.android.apps.gmm.routematch;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.geometry.TileMetadata;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;
import com.google.android.apps.gmm.map.report.ReportDetails;
import com.google.android.apps.gmm.map.report.ReportDetailsBuilder;
import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.map.report.ReportStatsBuilder;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.h.c_2;
import com.google.maps.tiles.TileId;
import com.google.maps.tiles.TileIdBuilder;
import com.google.maps.transit.model.Fare;
import com.google.maps.transit.model.Journey;
import com.google.maps.transit.model.Leg;
import com.google.maps.transit.model.Options;
import com.google.maps.transit.model.Route;
import com.google.maps.transit.model.Step;
import com.google.maps.transit.model.Stop;
import com.google.maps.transit.model.Time2;
import com.google.maps.transit.model.Timing;

import e.a.a.a.f.ce;
import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SnaptileRoute implements SegmentSource, TileLayer {

  private static final c_2 logger =
          c_2.a("com/google/android/apps/gmm/aa/f");

  public final TileRequest owner;
  /**
   * Every segment from every section, in section order and then polyline order; getSegments
   * returns this list itself, not a copy.
   */
  public final List<Candidate> segments = new ArrayList<>();
  /**
   * Head segment of each section, indexed like route.sections, with null for skipped sections;
   * stop codes below the section count index into it.
   */
  public final List<Candidate> rootSegments = new ArrayList<>();

  public final TileCoord tile;

  private final Timing routeProto;

  public SnaptileRoute(Route route, TileRequest owner) {
    routeProto = route.timing == null ? Timing.DEFAULT_INSTANCE : route.timing;
    this.owner = owner;
    zoom = routeProto.delay;

    // Coordinates are stored at zoom precision and shifted down to tile level endSeconds; e.g.
    // zoom 16, endSeconds 14, minute 40000 and second 24000 give zshift 2 and tile (14, 10000,
    // 6000). A tile level above zoom throws IllegalArgumentException.
    int zshift = zoom - routeProto.endSeconds;
    if (zshift < 0) {
      throw new IllegalArgumentException();
    }

    tile = new TileCoord(
            routeProto.endSeconds,
            (routeProto.startTime == null ? Time2.DEFAULT_INSTANCE : routeProto.startTime).minute >>> zshift,
            (routeProto.startTime == null ? Time2.DEFAULT_INSTANCE : routeProto.startTime).second >>> zshift
    );

    List<List<WorldPoint>> polylines = new ArrayList<>();
    for (Fare fare : route.fares) {
      Iterator<WorldPoint> enc = new ApplicationComponent(new VarintIntIterator(fare.currency));
      // Each details entry is the length of one leading polyline, and the points left in the
      // stream form one more, possibly empty; e.g. details [3, 2] over 7 points give polylines of
      // 3, 2 and 2 points, numbered across all fares in order.
      for (int chlen : fare.details) {
        ArrayList<WorldPoint> polyline = new ArrayList<>();
        for (int ci = 0; ci < chlen; ++ci) {
          polyline.add(enc.next());
        }
        polylines.add(polyline);
      }
      ArrayList<WorldPoint> polyline = new ArrayList<>();
      while (enc.hasNext()) {
        polyline.add(enc.next());
      }
      polylines.add(polyline);
    }

    boolean foot;
    List<WorldPoint> polyline;
    int id;
    byte stepCat;
    byte step;
    List<SnaptileSegment> roots = new ArrayList<>();
    for (Journey section : route.sections) {
      // Sections with the low bit of fareIndex set get null placeholders in both lists, so indices
      // stay aligned with route.sections for the linking pass.
      if ((section.fareIndex & 1) != 0) {
        rootSegments.add(null);
        roots.add(null);
        continue;
      }
      polyline = polylines.get(section.capacity);

      Options options = route.options.get(section.capacity);
      // The reversed case copies the points into a new list and swaps which option field feeds
      // stepCat and step.
      if (!section.isReserved) {
        stepCat = (byte) options.transfers;
        step = (byte) options.waitTime;
      } else { // reverse order if segment travels against polyline encoding
        ArrayList<WorldPoint> rev = new ArrayList<>(polyline.size());
        int starti = polyline.size();
        while (starti-- > 0) {
          rev.add(polyline.get(starti));
        }
        polyline = rev;
        stepCat = (byte) options.waitTime;
        step = (byte) options.transfers;
      }

      // a single point gets a second one so that it still forms one segment
      if (polyline.size() == 1) {
        WorldPoint pt = polyline.get(0);
        polyline.add(new WorldPoint(
                pt.x + 1,
                pt.y));
      }
      // Hash of the points in their final order; every segment of this section carries it.
      id = polyline.hashCode();

      foot = options.walkSpeed == 3;
      String name = section.texts.size() > 0 ? section.texts.get(0).value : null;
      SnaptileSegment firstChild = null;
      // n points give n - 1 segments: the first goes to rootSegments and each later one becomes a
      // neighbor of the one before, so after the loop firstChild holds the section's last segment;
      // e.g. points A, B, C, D give AB then BC then CD, with AB as head and CD as tail.
      for (int eix = 0; eix < polyline.size() - 1; ++eix) {
        SnaptileSegment child = new SnaptileSegment(
                this,
                polyline.get(eix),
                polyline.get(eix + 1),
                foot,
                name,
                id,
                stepCat,
                step
        );
        segments.add(child);

        if (firstChild == null) {
          rootSegments.add(child);
        } else {
          firstChild.neighbors.add(child);
        }
        firstChild = child;

        if (eix < polyline.size() - 2) {  // the last segment is trimmed once it is linked below
          if (firstChild.steps != null)
            firstChild.steps.trimToSize();
          firstChild.neighbors.trimToSize();
        }
      }
      // An empty polyline creates no segment and ends construction here with NullPointerException.
      if (firstChild == null) {
        throw new NullPointerException();
      }

      // roots holds each section's tail, while rootSegments holds its head.
      roots.add(firstChild);
    }

    // now connect the segments together into a graph
    for (int stopi = 0; stopi < route.sections.size(); ++stopi) {
      Journey section = route.sections.get(stopi);
      // link this segment's tail with other segment's heads
      SnaptileSegment tailSegment = roots.get(stopi);
      if (tailSegment == null) {
        continue;
      }
      for (Stop negSec : section.stops) {
        if ((negSec.kind & 1) != 0) {
          continue;
        }
        // A code below the section count links the tail to that section's head; a code at or above
        // routeProto.offset attaches route.steps[code - offset]; codes between the two are
        // ignored, as are stops whose kind has the low bit set.
        int target = negSec.code;
        // link segments if not a step
        if (target < route.sections.size()) {
          Candidate headSegment = rootSegments.get(target);
          tailSegment.neighbors.add(headSegment);
        }
        // record step if a step
        else if (target >= routeProto.offset) {
          Step routeStep = route.steps.get(target - routeProto.offset);
          if (tailSegment.steps == null) {
            tailSegment.steps = new ArrayList<>(1);
          }
          tailSegment.steps.add(routeStep);
        }
      }
      if (tailSegment.steps != null) {
        tailSegment.steps.trimToSize();
      }
      // The tail's lists are trimmed only now, after all of its links are added.
      tailSegment.neighbors.trimToSize();
    }

    // seed the relaxation with boundary segments and segments next to a
    // segment of the other kind
    Set<SnaptileSegment> queue = new df<>();
    // The queue holds boundary segments plus both ends of every link between a boundary and a
    // non-boundary segment; candidates that are not SnaptileSegment are logged and skipped here
    // and in the relaxation.
    for (Candidate curCan : segments) {
      if (!(curCan instanceof SnaptileSegment)) {
        LogUtil.warn("Found non-Snaptile segment in Snaptile!");
        continue;
      }
      SnaptileSegment segment = (SnaptileSegment) curCan;
      if (segment.isBoundary()) {
        segment.startCost = 75;
        segment.endCost = 75;
        queue.add(segment);
      } else {
        segment.startCost = 0;
        segment.endCost = 0;
      }

      for (Candidate bCan : segment.getSegments()) {
        if (!(bCan instanceof SnaptileSegment)) {
          LogUtil.warn("Found non-Snaptile segment in Snaptile!");
          continue;
        }
        SnaptileSegment neighbor = (SnaptileSegment) bCan;
        if (segment.isBoundary() != neighbor.isBoundary()) {
          queue.add(segment);
          queue.add(neighbor);
        }
      }
    }

    // Bellman-Ford style relaxation, capped at 10 rounds
    if (!queue.isEmpty()) {
      // Each round relaxes the links of every queued segment; it stops after a round that lowered
      // no capped cost, or after 10 rounds.
      int limit = 10;
      do {
        boolean changed = false;
        for (SnaptileSegment segment : queue) {
          // make sure edges and vertices are consistent
          for (Candidate bCan : segment.getSegments()) {
            if (!(bCan instanceof SnaptileSegment)) {
              LogUtil.warn("Found non-Snaptile segment in Snaptile!");
              continue;
            }
            SnaptileSegment neighbor = (SnaptileSegment) bCan;
            // A neighbor's start cost falls to this segment's end cost, and its end cost is then
            // capped at that start plus its edge cost; the second test does the same in reverse.
            // Only a lowered capped cost counts as a change. E.g. a boundary segment ending at 75
            // linked to a non-boundary neighbor starting at 0 has its end lowered to 0, and with
            // an edge cost of 20 its start drops from 75 to 20.
            if (neighbor.startCost > segment.endCost) {
              neighbor.startCost = segment.endCost;
              float endBound = (float) neighbor.startCost + (float) neighbor.getEdgeCost();
              if (neighbor.endCost > endBound) {
                changed = true;
                // The float bound is narrowed by a byte cast, which drops any fraction.
                neighbor.endCost = (byte) endBound;
              }
            }
            if (segment.endCost > neighbor.startCost) {
              segment.endCost = neighbor.startCost;
              float startBound = (float) segment.endCost + (float) segment.getEdgeCost();
              if (segment.startCost > startBound) {
                changed = true;
                segment.startCost = (byte) startBound;
              }
            }
          }
        }
        if (!changed) {
          break;
        }
        --limit;
      } while (limit > 0);
    }
    // Beacons are optional: an empty id list leaves beacons null.
    Leg begin = route.origin == null ? Leg.DEFAULT_INSTANCE : route.origin;
    int ltSize = begin.idList.size();

    if (ltSize == 0) {
      beacons = null;
      return;
    }

    // extract beacon points using cursor
    Iterator<WorldPoint> enc = new ApplicationComponent(new VarintIntIterator(begin.payload));
    // Points come from the leg's payload; beacons stay null if their count differs from the id
    // list size, or if pointList is longer than the id list.
    List<WorldPoint> latlngs = new ArrayList<>(ltSize);
    while (enc.hasNext()) {
      latlngs.add(enc.next());
    }

    // validate before converting to uuid
    if (latlngs.size() != ltSize || begin.pointList.size() > ltSize) {
      LogUtil.warn("Ignoring bad Snaptile beacon proto, with msb length %d,lsb length %d, polyline length %d at tile %s.",
              begin.pointList.size(),
              begin.idList.size(),
              latlngs.size(),
              tile.toString());
      beacons = null;
      return;
    }

    beacons = new ce<>(ltSize, (byte) 0);
    // Both UUID halves are running sums, so each list entry is a delta from the previous beacon;
    // e.g. idList [5, 2, 3] gives lsb 5, 7 and 10, and a shorter pointList adds 0 for its missing
    // entries.
    long msb = 0;
    long lsb = 0;
    for (int ei = 0; ei < ltSize; ++ei) {
      msb += ei < begin.pointList.size() ? begin.pointList.b(ei) : 0L;
      lsb += begin.idList.b(ei);
      // inverse Mercator projection of the y coordinate, in degrees
      double halfLatitude = Math.atan(Math.exp(latlngs.get(ei).y * 5.8516723170686385e-09)) + -0.7853981633974483;
      // Latitude is 2·atan(exp(k·y)) - π/2 in degrees, with k the scale constant above; a UUID
      // that appears twice keeps the later point.
      beacons.put(new UUID(msb, lsb),
              new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232,
                      WorldPoint.xToLongitude(latlngs.get(ei).x)));
    }
  }

  public final int zoom;

  @f.a.a_2
  public final Map<UUID, LatLng2> beacons;   // internal beacons

  @Override
  public final TileCoord getTile() {
    return tile;
  }

  /**
   * Builds a stats message from default instances on each call: details titled with the ROAD_GRAPH
   * label and carrying this tile's x, y and zoom, with bits 2, 4 and 1 of bitField0 set beside
   * them. G() is called before every direct write to a builder's message.
   */
  @Override
  public final ReportStats getDataSource() {
    ReportStatsBuilder statsBuilder =
            (ReportStatsBuilder) ReportStats.DEFAULT_INSTANCE.a(br.e, null);

    ReportDetailsBuilder detailsBuilder =
            (ReportDetailsBuilder) ReportDetails.DEFAULT_INSTANCE.a(br.e, null);

    String label = LayerType.ROAD_GRAPH.label;
    detailsBuilder.G();
    ReportDetails reportDetails = (ReportDetails) detailsBuilder.b_3;
    if (label == null) {
      throw new NullPointerException();
    }
    reportDetails.type |= 1;
    reportDetails.title = label;

    // X & Y need to be set accordingly
    TileIdBuilder tileIdBuilder =
            (TileIdBuilder) TileId.DEFAULT_INSTANCE.a(br.e, null);
    int tileX = tile.x;
    tileIdBuilder.G();
    TileId tileId = (TileId) tileIdBuilder.b_3;
    tileId.bitField0 |= 2;
    tileId.x = tileX;
    int tileY = tile.y;
    tileIdBuilder.G();
    TileId tileId2 = (TileId) tileIdBuilder.b_3;
    tileId2.bitField0 |= 4;
    tileId2.y = tileY;
    int tileZoom = tile.zoom;
    tileIdBuilder.G();
    TileId tileId3 = (TileId) tileIdBuilder.b_3;
    tileId3.bitField0 |= 1;
    tileId3.zoom = tileZoom;
    detailsBuilder.G();
    ReportDetails reportDetails2 = (ReportDetails) detailsBuilder.b_3;
    reportDetails2.point = (TileId) (bk) tileIdBuilder.L();
    reportDetails2.type |= 16;

    statsBuilder.G();
    ReportStats reportStats = (ReportStats) statsBuilder.b_3;
    reportStats.report = (ReportDetails) (bk) detailsBuilder.L();
    reportStats.count1 |= 1;
    return (ReportStats) (bk) statsBuilder.L();
  }

  @Override
  public final TileMetadata getBoundsRect() {
    return TileMetadata.UNKNOWN;
  }

  @Override
  public final void setBounds(TileMetadata bounds) {
    // Do nothing
  }

  @Override
  public final void setData(ReportStats data) {
    // Do nothing.
  }

  @Override
  public final LayerType getOrigin() {
    return LayerType.ROAD_GRAPH;
  }

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final Collection<Candidate> getSegments() {
    return segments;
  }
}
