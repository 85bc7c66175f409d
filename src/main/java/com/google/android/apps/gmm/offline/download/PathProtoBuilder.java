/*
 * Runs on a loaded list of WeightedArea and writes them into a route query builder as geographic
 * regions. Each area becomes a GeoRegion whose payload is a Segment between two corners of the
 * area's bounding box and whose weight is the area's weight. The regions are collected into one
 * GeoRegionList. That list goes inside the query's schedule when one is present with its first bit
 * set, and into the query's region field otherwise. The same builder given to the constructor is
 * modified and returned.
 */
package com.google.android.apps.gmm.offline.download;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.location.heatmap2.WeightedArea;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.RouteQueryBuilder;
import com.google.au.a.a.messages.Coordinates;
import com.google.common.a.ao;
import com.google.common.i.c_2;
import com.google.common.i.t;
import com.google.common.i.w;
import com.google.maps.gmm.proto3.GeoRegion;
import com.google.maps.gmm.proto3.GeoRegionBuilder;
import com.google.maps.gmm.proto3.GeoRegionList;
import com.google.maps.gmm.proto3.GeoRegionListBuilder;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentBuilder;
import com.google.maps.gmm.proto3.Waypoint;
import com.google.maps.gmm.proto3.WaypointBuilder;

import java.util.List;

/**
 * Adds a list of weighted location areas to a route query builder as geographic regions.
 */
final class PathProtoBuilder implements ao {
  /**
   * Modified in place and returned rather than copied.
   */
  private final RouteQueryBuilder request;

  PathProtoBuilder(RouteQueryBuilder request) {
    this.request = request;
  }

  @Override
  public Object a(Object obj) {
    RouteQueryBuilder newRequestBuilder = request;
    // An empty list still writes an empty GeoRegionList into the request.
    List<WeightedArea> locations = (List<WeightedArea>) obj;

    GeoRegionListBuilder geoRegionBuilder =
        (GeoRegionListBuilder) (bl) GeoRegionList.DEFAULT_INSTANCE.a(br.e, null);
    // Translate the list of location tags into a repeated geographic region field.
    for (WeightedArea cellTag : locations) {
      GeoRegionBuilder regionBuilder =
          (GeoRegionBuilder) (bl) GeoRegion.DEFAULT_INSTANCE.a(br.e, null);
      w cellGeometry = cellTag.getGeometry();
      // Each coordinate is multiplied by 180/π, converting radians to degrees, and the two extend
      // calls make the bounds cover both corner points.
      LatLngBounds2 cellBounds = new LatLngBoundsBuilder()
          .extend(
              new t(new c_2(cellGeometry.a.a), new c_2(cellGeometry.b.a)).a * (180d / Math.PI),
              new t(new c_2(cellGeometry.a.a), new c_2(cellGeometry.b.a)).b * (180d / Math.PI))
          .extend(
              new t(new c_2(cellGeometry.a.b), new c_2(cellGeometry.b.b)).a * (180d / Math.PI),
              new t(new c_2(cellGeometry.a.b), new c_2(cellGeometry.b.b)).b * (180d / Math.PI))
          .build();

      PayloadBuilder payloadBuilder = (PayloadBuilder) (bl) Payload2.DEFAULT_INSTANCE.a(br.e, null);
      SegmentBuilder segmentBuilder = (SegmentBuilder) (bl) Segment.DEFAULT_INSTANCE.a(br.e, null);

      // Uses the off-diagonal corners: for bounds with latitude 10 to 20 and longitude 30 to 40,
      // end is (10, 40) and start below is (20, 30).
      Coordinates endCorner =
          new LatLng2(cellBounds.southwest.latitude, cellBounds.northeast.longitude).toProto();
      segmentBuilder.G();
      Segment segmentWithEnd = (Segment) segmentBuilder.b_3;
      if (endCorner == null) {
        throw new NullPointerException();
      }
      segmentWithEnd.end = endCorner;
      // Bit 1 marks end, and bit 2 below marks start.
      segmentWithEnd.bitField0_ |= 1;

      Coordinates startCorner =
          new LatLng2(cellBounds.northeast.latitude, cellBounds.southwest.longitude).toProto();
      segmentBuilder.G();
      Segment segmentWithStart = (Segment) segmentBuilder.b_3;
      if (startCorner == null) {
        throw new NullPointerException();
      }
      segmentWithStart.start = startCorner;
      segmentWithStart.bitField0_ |= 2;

      // The segment is stored as the payload's first oneof case.
      payloadBuilder.G();
      Payload2 payload = (Payload2) payloadBuilder.b_3;
      payload.payload = (bk) segmentBuilder.L();
      payload.payloadCase = 1;

      regionBuilder.G();
      GeoRegion regionWithPayload = (GeoRegion) regionBuilder.b_3;
      regionWithPayload.payload = (Payload2) (bk) payloadBuilder.L();
      // Bit 1 marks the payload on the region, and bit 2 below marks the weight.
      regionWithPayload.bitField0_ |= 1;

      double weight = cellTag.getWeight();
      regionBuilder.G();
      GeoRegion regionWithWeight = (GeoRegion) regionBuilder.b_3;
      regionWithWeight.bitField0_ |= 2;
      regionWithWeight.weight = weight;

      geoRegionBuilder.G();
      GeoRegionList regionList = (GeoRegionList) geoRegionBuilder.b_3;
      // When the a() check on the repeated field fails, the list is replaced through bk.a before
      // the add.
      if (!regionList.regions.a()) {
        regionList.regions = bk.a(regionList.regions);
      }
      regionList.regions.add((GeoRegion) (bk) regionBuilder.L());
    }

    // If the request has a schedule with its first field set, the regions go into the
    // schedule; otherwise they are set on the request itself.
    RouteQuery query = (RouteQuery) newRequestBuilder.b_3;
    // 0x80 is the bit set with schedule, so it marks the schedule as present; a schedule whose bit
    // 1 is clear falls through to the region path.
    if ((query.bitField0_ & 0x80) == 128) {
      Waypoint schedule = query.schedule;
      if (((schedule == null ? Waypoint.DEFAULT_INSTANCE : schedule).bitField0_ & 1) != 0) {
        bk currentSchedule = ((RouteQuery) newRequestBuilder.b_3).schedule;
        if (currentSchedule == null) {
          currentSchedule = Waypoint.DEFAULT_INSTANCE;
        }
        // Copy the current schedule into a new builder.
        bl scheduleCopy = (bl) currentSchedule.a(br.e, null);
        scheduleCopy.G();
        bk copyInstance = scheduleCopy.b_3;
        ds.a.a(copyInstance.getClass()).b(copyInstance, currentSchedule);
        // The copy receives the location list and then replaces the query's schedule; the query's
        // region field is not touched in this branch.
        WaypointBuilder scheduleBuilder = (WaypointBuilder) scheduleCopy;
        scheduleBuilder.G();
        Waypoint updatedSchedule = (Waypoint) scheduleBuilder.b_3;
        updatedSchedule.location = (GeoRegionList) (bk) geoRegionBuilder.L();
        // Bit 2 marks location on the Waypoint.
        updatedSchedule.bitField0_ |= 2;
        newRequestBuilder.G();
        RouteQuery queryWithSchedule = (RouteQuery) newRequestBuilder.b_3;
        queryWithSchedule.schedule = (Waypoint) (bk) scheduleBuilder.L();
        queryWithSchedule.bitField0_ |= 0x80;
        // Returns early so the region field is not also set.
        return newRequestBuilder;
      }
    }
    newRequestBuilder.G();
    RouteQuery queryWithRegion = (RouteQuery) newRequestBuilder.b_3;
    queryWithRegion.region = (GeoRegionList) (bk) geoRegionBuilder.L();
    // 0x40 marks region as present.
    queryWithRegion.bitField0_ |= 0x40;
    return newRequestBuilder;
  }
}
