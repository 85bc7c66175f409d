/*
 * Mutable builder state for a place request, whose public fields callers in the package fill in
 * directly. setLocation turns a LatLng2 into a GeoPoint held in latLng and returns this, so calls
 * can be chained. clearAiFields is a static helper that rewrites the header segment of a
 * DirectionsResponseBuilder in place. It leaves the builder untouched when the header presence bit
 * is not set.
 */
package com.google.android.apps.gmm.base.placedata;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.common.q.k_2;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.AddressInfo;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.DirectionsResponseBuilder;
import com.google.maps.proto.HoursInfo;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceBuilder5;
import com.google.maps.proto.Query2;
import com.google.maps.proto.RouteSegment2;
import com.google.maps.proto.SummaryBuilder;
import com.google.maps.entity.NewsCollectionEntry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A place builder */
public final class PlaceRequestBuilder {
  public final PlaceBuilder5 placeBuilder;
  /**
   * Keeps insertion order and drops duplicates, so adding the same level twice keeps one entry at
   * its first position.
   */
  public final Set<IndoorLevelId> markers = new LinkedHashSet<IndoorLevelId>();
  @f.a.a_2 public Query2 attributes;
  public boolean hasPhotos = false;
  @f.a.a_2 public NewsCollectionEntry placeImages;
  @f.a.a_2 public k_2 userInfo;
  public final List<String> tags = new ArrayList<String>();
  @f.a.a_2 public String phoneNumber;
  @f.a.a_2 public String website;
  public VisitsBase visitsOperation;
  @f.a.a_2 public AddressInfo address;
  @f.a.a_2 public Long timestamp;
  public OptionTypes schedule;
  @f.a.a_2 public PlaceEntity2 ratingInfo;
  public boolean isCached = false;
  @f.a.a_2 public String placeName;
  public boolean isOpenNow;
  public boolean isClosed;
  public Boolean isVerified;
  public RouteDetails descriptor;
  public HoursInfo hoursInfo;
  @f.a.a_2 public GeoPoint latLng;

  PlaceRequestBuilder() {
    // A fresh builder comes from the Place6 default instance and is cast to PlaceBuilder5; the
    // field is final, so each instance keeps this one builder for its lifetime.
    bl placeBuilder = (bl) Place6.DEFAULT_INSTANCE.a(br.e, null);

    this.placeBuilder = (PlaceBuilder5) placeBuilder;
  }

  public PlaceRequestBuilder setLocation(LatLng2 location) {
    // A null location leaves any earlier latLng as it was and still returns this.
    if (location != null) {
      GeoPointBuilder geoBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
      double first = location.latitude;
      geoBuilder.G();
      GeoPoint firstPoint = (GeoPoint) geoBuilder.b_3;
      // Latitude goes into the field named longitude_ with presence bit 2, and longitude below
      // goes into altitude_ with bit 1; SerializablePlaceData reads longitude_ then altitude_ back
      // as latitude, longitude in the same order.
      firstPoint.flags |= 2;
      firstPoint.longitude_ = first;
      double second = location.longitude;
      geoBuilder.G();
      GeoPoint secondPoint = (GeoPoint) geoBuilder.b_3;
      secondPoint.flags |= 1;
      secondPoint.altitude_ = second;
      latLng = (GeoPoint) geoBuilder.L();
    }
    return this;
  }

  /** Replaces the header segment with a copy whose info and hidden flag are cleared. */
  static void clearAiFields(DirectionsResponseBuilder builder) {
    DirectionsResponse message = (DirectionsResponse) builder.b_3;
    // Acts only when bit 0x10 marks the header as present; a null header object is then treated as
    // the RouteSegment2 default.
    if ((message.flags & 0x10) == 16) {
      bk header = message.header;
      if (header == null) {
        header = RouteSegment2.DEFAULT_INSTANCE;
      }
      bl headerBuilder = (bl) header.a(br.e, null);
      headerBuilder.G();
      bk copy = headerBuilder.b_3;
      // The header's contents are merged into the new builder's message, so the edits that follow
      // are made on this copy rather than on header itself.
      ds.a.a(copy.getClass()).b(copy, header);
      SummaryBuilder summaryBuilder = (SummaryBuilder) headerBuilder;
      summaryBuilder.G();
      RouteSegment2 segment = (RouteSegment2) summaryBuilder.b_3;
      // Clears info together with its bit 2 in count, then sets bit 4 and hidden to false; the
      // built copy then replaces the header and bit 0x10 is set again.
      segment.info = null;
      segment.count &= ~2;
      summaryBuilder.G();
      RouteSegment2 updated = (RouteSegment2) summaryBuilder.b_3;
      updated.count |= 4;
      updated.hidden = false;
      builder.G();
      DirectionsResponse result = (DirectionsResponse) builder.b_3;
      result.header = (RouteSegment2) summaryBuilder.L();
      result.flags |= 0x10;
    }
  }
}
