/*
 * Wraps a detail level and a route response message, storing a copy of the message whose origin
 * has its subtitle removed. The accessors read fields from that stored message: a null sub-message
 * counts as its default instance, and a clear presence bit yields null, a default value or an
 * IllegalStateException, depending on the accessor. The only mutable state is a polygon cache
 * built lazily by intersectsPolygon. equals, hashCode and the parcel form use only the detail
 * level and the stored message, and MajorEventCreator restores an instance through the public
 * constructor.
 */
package com.google.android.apps.gmm.majorevents.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.message.Message2;
import com.google.message.MessageBuilder;
import com.google.message.MessageFlag;
import com.google.message.SchemaRegistry;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.proto.EventDetail;
import com.google.android.apps.gmm.majorevents.proto.EventDetailBuilder;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.api.geometry.Polygon;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.au.proto.TransitCardCategory;
import com.google.common.collect.ImmutableMap;
import com.google.maps.fuel.RouteDetail;
import com.google.maps.fuel.RouteRequest;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteResponseBuilder;
import com.google.maps.fuel.SearchHit;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.fuel.SearchResultBuilder3;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.proto.entity.AssistiveContent;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.PlanStatus;
import com.google.maps.entity.PlanType;
import com.google.maps.entity.PointList;
import com.google.maps.entity.RedemptionCode;
import com.google.maps.entity.RedemptionCodeBuilder;
import com.google.maps.entity.ViewBounds;

import java.util.Arrays;
import java.util.List;

import annotations.meta.Nullable;

/**
 * Immutable wrapper around an event. Have extra fields and methods specific to events.
 */
public final class MajorEvent implements Parcelable {

  static {
    ImmutableMap.of(
        TransitCardCategory.EXPLORE, AssistiveContent.ASSISTIVE_CONTENT_EXPLORE,
        TransitCardCategory.DRIVING, AssistiveContent.ASSISTIVE_CONTENT_DRIVING,
        TransitCardCategory.TRANSIT, AssistiveContent.ASSISTIVE_CONTENT_TRANSIT);
    new ImmutableMap.Builder<PlanType, AssistiveContent>()
        .put(PlanType.HOMESCREEN_EXPLORE, AssistiveContent.ASSISTIVE_CONTENT_EXPLORE)
        .put(PlanType.HOMESCREEN_EXPLORE_PROMINENT, AssistiveContent.ASSISTIVE_CONTENT_EXPLORE)
        .put(PlanType.HOMESCREEN_DRIVING, AssistiveContent.ASSISTIVE_CONTENT_DRIVING)
        .put(PlanType.HOMESCREEN_DRIVING_PROMINENT, AssistiveContent.ASSISTIVE_CONTENT_DRIVING)
        .put(PlanType.HOMESCREEN_TRANSIT, AssistiveContent.ASSISTIVE_CONTENT_TRANSIT)
        .put(PlanType.HOMESCREEN_TRANSIT_PROMINENT, AssistiveContent.ASSISTIVE_CONTENT_TRANSIT)
        .build();
  }

  /**
   * Built on the first intersectsPolygon call that sees at least three hit points, then reused. It
   * is not compared in equals and not written to the parcel.
   */
  private Polygon polygon;
  public final DetailLevel detailLevel;
  public final AddressDefaults eventType;
  /**
   * The constructor's rebuilt copy, not the caller's message. Its origin has no subtitle and is
   * absent when nothing else was set.
   */
  public final RouteResponse eventProto;

  /**
   * The public constructor always sets eventType to AddressDefaults.MAJOR_EVENT. A parcel round
   * trip therefore yields that type too, because eventType is not written out.
   */
  public MajorEvent(DetailLevel detailLevel, RouteResponse eventProto) {
    this(detailLevel, eventProto, AddressDefaults.MAJOR_EVENT);
  }

  /**
   * Delegates to MajorEventCreator, which parses the bytes that writeToParcel wrote.
   */
  public static final Parcelable.Creator<MajorEvent> CREATOR = new MajorEventCreator();

  private MajorEvent(DetailLevel detailLevel, RouteResponse eventProto,
      AddressDefaults eventType) {
    this.detailLevel = detailLevel;
    this.eventType = eventType;
    SearchResult2 origin = eventProto.origin;
    // A missing origin is treated as the default instance, so the copy below always has a message
    // to start from.
    if (origin == null) {
      origin = SearchResult2.DEFAULT_INSTANCE;
    }
    // Copy the origin with its subtitle cleared.
    MessageBuilder originBuilder =
        (MessageBuilder) origin.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    originBuilder.copyOnWrite();
    Message2 originInstance = originBuilder.instance;
    // Merges every field of the origin into the fresh builder's instance, giving a full copy to
    // edit.
    SchemaRegistry.INSTANCE.schemaFor(originInstance.getClass()).mergeFrom(originInstance, origin);
    SearchResultBuilder3 sanitizedBuilder = (SearchResultBuilder3) originBuilder;
    sanitizedBuilder.copyOnWrite();
    SearchResult2 sanitizedInstance = (SearchResult2) sanitizedBuilder.instance;
    // Both the presence bit and the field are reset, so the built message reads as having no
    // subtitle at all.
    sanitizedInstance.bitField0 &= ~2;
    sanitizedInstance.subtitle = SearchResult2.DEFAULT_INSTANCE.subtitle;
    SearchResult2 sanitized = (SearchResult2) sanitizedBuilder.build();

    MessageBuilder responseBuilder =
        (MessageBuilder) eventProto.dynamicMethod(MessageFlag.NEW_BUILDER, null);
    responseBuilder.copyOnWrite();
    Message2 responseInstance = responseBuilder.instance;
    SchemaRegistry.INSTANCE.schemaFor(responseInstance.getClass())
        .mergeFrom(responseInstance, eventProto);
    RouteResponseBuilder prospective = (RouteResponseBuilder) responseBuilder;
    prospective.copyOnWrite();
    RouteResponse prospectiveInstance = (RouteResponse) prospective.instance;
    // Drops the origin when clearing the subtitle leaves nothing set. For example, an origin
    // holding only a subtitle becomes default, so origin is set to null and bit 4 is cleared, and
    // the event then equals one built with no origin.
    if (SearchResult2.DEFAULT_INSTANCE.equals(sanitized)) {
      prospectiveInstance.origin = null;
      prospectiveInstance.bitField0 &= ~4;
    } else {
      if (sanitized == null) {
        throw new NullPointerException();
      }
      prospectiveInstance.origin = sanitized;
      prospectiveInstance.bitField0 |= 4;
    }

    // Builds the copy whose origin was replaced or removed above. Later accessors see only this
    // message.
    this.eventProto = (RouteResponse) prospective.build();
  }

  /**
   * Returns the origin with the event title as its subtitle, or null unless the detail level is
   * AMBIENT or COMPLETE.
   */
  @Nullable
  public SearchResult2 getDetails() {
    SearchResult2 details;
    // Only AMBIENT and COMPLETE produce details. MINIMAL, UNKNOWN_DETAIL_LEVEL and any other level
    // return null.
    if (detailLevel != DetailLevel.AMBIENT && detailLevel != DetailLevel.COMPLETE) {
      details = null;
    } else {
      SearchResult2 origin = eventProto.origin;
      if (origin == null) {
        origin = SearchResult2.DEFAULT_INSTANCE;
      }
      MessageBuilder originBuilder =
          (MessageBuilder) origin.dynamicMethod(MessageFlag.NEW_BUILDER, null);
      originBuilder.copyOnWrite();
      Message2 originInstance = originBuilder.instance;
      SchemaRegistry.INSTANCE.schemaFor(originInstance.getClass())
          .mergeFrom(originInstance, origin);
      SearchResultBuilder3 detailsBuilder = (SearchResultBuilder3) originBuilder;
      // The event title becomes the subtitle of the copied origin, reversing the constructor's
      // clearing for this returned copy only. A null title throws NullPointerException.
      String title = eventProto.title;
      detailsBuilder.copyOnWrite();
      SearchResult2 detailsInstance = (SearchResult2) detailsBuilder.instance;
      if (title == null) {
        throw new NullPointerException();
      }
      detailsInstance.bitField0 |= 2;
      detailsInstance.subtitle = title;
      details = (SearchResult2) detailsBuilder.build();
    }
    return details;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns category of this event.
   */
  public PlanStatus getCategory() {
    SearchResult2 origin =
        eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : eventProto.origin;
    PlanStatus category;
    // Bit 4 of the origin marks the category number as set. When it is clear, the result is
    // EVENT_CATEGORY_UNKNOWN whatever resultCount holds.
    if ((origin.bitField0 & 4) != 4) {
      category = PlanStatus.EVENT_CATEGORY_UNKNOWN;
    } else {
      // A number with no matching PlanStatus also falls back to EVENT_CATEGORY_UNKNOWN.
      category = PlanStatus.forNumber(origin.resultCount);
      if (category == null) {
        category = PlanStatus.EVENT_CATEGORY_UNKNOWN;
      }
    }
    return category;
  }

  /** Returns the metadata of this event, or null if it is not set. */
  @Nullable
  public TransitSegmentList getMetadata() {
    RouteResponse response = eventProto;
    TransitSegmentList metadata;
    // Bit 30 of the response marks the field as present. When it is set but the field is null, the
    // default instance is returned; when it is clear, null is returned.
    if ((response.bitField0 & 0x40000000) == 0x40000000) {
      metadata = response.trafficInfo;
      if (metadata == null) {
        metadata = TransitSegmentList.DEFAULT_INSTANCE;
      }
    } else {
      metadata = null;
    }
    return metadata;
  }

  /** Returns true if the origin carries the bounds returned by {@link #getBounds()}. */
  public boolean hasTimeRange() {
    // Tests the same origin bit, 0x200, that getBounds requires, so a true result means getBounds
    // will not throw.
    return ((eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE
        : eventProto.origin).bitField0 & 0x200) == 0x200;
  }

  /**
   * Returns the bounds of the origin.
   *
   * <p>Throws {@link IllegalStateException} if the origin has none. Use {@link
   * #hasTimeRange()} to check.
   */
  public LatLngBounds2 getBounds() {
    SearchResult2 origin =
        eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : eventProto.origin;
    if ((origin.bitField0 & 0x200) != 0x200) {
      throw new IllegalStateException();
    }

    // Missing view bounds or corner points read as defaults, so only the presence bit can cause a
    // failure.
    ViewBounds viewBounds = origin.placeDetails;
    if (viewBounds == null) {
      viewBounds = ViewBounds.DEFAULT_INSTANCE;
    }
    LatLngPoint northeast =
        viewBounds.northeast == null ? LatLngPoint.DEFAULT_INSTANCE : viewBounds.northeast;
    LatLngPoint southwest =
        viewBounds.southwest == null ? LatLngPoint.DEFAULT_INSTANCE : viewBounds.southwest;
    // Extending by both corners makes the result span them whatever order they arrive in.
    return new LatLngBoundsBuilder()
        .extend(northeast.latitude, northeast.longitude)
        .extend(southwest.latitude, southwest.longitude).build();
  }

  public boolean hasPolygon() {
    RouteRequest request =
        eventProto.request == null ? RouteRequest.DEFAULT_INSTANCE : eventProto.request;
    RouteDetail detail = request.detail == null ? RouteDetail.DEFAULT_INSTANCE : request.detail;
    // A null request or detail reads as default, so this is false unless bit 1 of the detail is
    // set. It is the same check getPolygonBounds makes.
    return (detail.bitField0 & 1) != 0;
  }

  public LatLngBounds2 getPolygonBounds() {
    RouteRequest request =
        eventProto.request == null ? RouteRequest.DEFAULT_INSTANCE : eventProto.request;
    RouteDetail detail = request.detail == null ? RouteDetail.DEFAULT_INSTANCE : request.detail;
    // Throws when hasPolygon would return false.
    if ((detail.bitField0 & 1) == 0) {
      throw new IllegalStateException();
    }

    // The rectangle comes from the detail's constraints, not from the hit points used by
    // intersectsPolygon.
    ViewBounds polygonBounds = detail.constraints;
    if (polygonBounds == null) {
      polygonBounds = ViewBounds.DEFAULT_INSTANCE;
    }
    LatLngPoint northeast =
        polygonBounds.northeast == null ? LatLngPoint.DEFAULT_INSTANCE : polygonBounds.northeast;
    LatLngPoint southwest =
        polygonBounds.southwest == null ? LatLngPoint.DEFAULT_INSTANCE : polygonBounds.southwest;
    return new LatLngBoundsBuilder()
        .extend(northeast.latitude, northeast.longitude)
        .extend(southwest.latitude, southwest.longitude)
        .build();
  }

  /**
   * Returns true if {@code distance} is not below the threshold of the event's hit and
   * {@code bounds} intersects the polygon of the event.
   */
  public boolean isWithinDistance(LatLngBounds2 bounds, double distance) {
    SearchResult2 origin =
        eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : eventProto.origin;
    SearchHit hit = origin.hit == null ? SearchHit.DEFAULT_INSTANCE : origin.hit;
    boolean within;
    // Bit 8 of the hit picks endIndex as the threshold; otherwise startIndex is used. The negated
    // comparison means distance >= threshold, and a NaN distance also passes. For example, with
    // endIndex 5, a distance of 5 goes on to the polygon test, while 4 returns false without
    // building the polygon.
    if ((hit.bitField0 & 8) == 8) {
      within = !(distance < hit.endIndex) ? intersectsPolygon(bounds) : false;
    } else {
      within = !(distance < hit.startIndex) ? intersectsPolygon(bounds) : false;
    }
    return within;
  }

  /**
   * Returns true if the polygon of this instance intersects with {@code bounds}.
   */
  private boolean intersectsPolygon(LatLngBounds2 bounds) {
    boolean intersects = false;
    SearchResult2 origin =
        eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : eventProto.origin;
    SearchHit hit = origin.hit == null ? SearchHit.DEFAULT_INSTANCE : origin.hit;
    PointList location = hit.location == null ? PointList.DEFAULT_INSTANCE : hit.location;
    List<LatLngPoint> locations = location.points;
    // With fewer than three points there is no polygon, so the result is false and the cache stays
    // null.
    if (locations.size() >= 3) {
      // Create Region
      LatLng2 firstLatLng = new LatLng2(bounds.southwest.latitude, bounds.northeast.longitude);
      WorldPoint firstCorner = new WorldPoint();
      firstCorner.setLatLng(firstLatLng.latitude, firstLatLng.longitude);
      LatLng2 secondLatLng = new LatLng2(bounds.northeast.latitude, bounds.southwest.longitude);
      WorldPoint secondCorner = new WorldPoint();
      secondCorner.setLatLng(secondLatLng.latitude, secondLatLng.longitude);
      Region region = BoundingBox.fromCorners(firstCorner, secondCorner);
      // The polygon is built once. Because eventProto is final, the cached vertices always match
      // the hit points.
      if (polygon == null) {
        WorldPoint[] vertices = new WorldPoint[locations.size()];
        for (int index = 0; index < locations.size(); index++) {
          LatLngPoint point = locations.get(index);
          WorldPoint vertex = new WorldPoint();
          vertex.setLatLng(point.latitude, point.longitude);
          vertices[index] = vertex;
        }
        polygon = new Polygon(vertices);
      }
      intersects = region.intersects(polygon);
    }
    return intersects;
  }

  public RedemptionCode toFeatureProto() {
    RedemptionCodeBuilder builder =
        (RedemptionCodeBuilder) RedemptionCode.DEFAULT_INSTANCE.dynamicMethod(
            MessageFlag.NEW_BUILDER, null);

    // The event title is required: a null title throws NullPointerException before any flag is
    // set. It is stored as the code with flag 1.
    String title = eventProto.title;
    builder.copyOnWrite();
    RedemptionCode code = (RedemptionCode) builder.instance;
    if (title == null) {
      throw new NullPointerException();
    }
    code.flags |= 1;
    code.code = title;
    SearchResult2 origin =
        eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : eventProto.origin;
    // The timestamp is copied, with flag 2, only when origin bit 0x800 marks it as set; otherwise
    // the result has no timestamp.
    if ((origin.bitField0 & 0x800) == 0x800) {
      long updateEpochMilli = origin.timestampMillis;
      builder.copyOnWrite();
      RedemptionCode timestamped = (RedemptionCode) builder.instance;
      timestamped.flags |= 2;
      timestamped.timestampMillis = updateEpochMilli;
    }
    return (RedemptionCode) builder.build();
  }

  @SuppressWarnings("ReferenceEquality")
  @Override
  public boolean equals(@Nullable Object other) {
    boolean equal = false;
    if (other instanceof MajorEvent) {
      MajorEvent otherEvent = (MajorEvent) other;
      // eventType and the polygon cache are not compared, so events differing only there are
      // equal.
      if (otherEvent.detailLevel == detailLevel) {
        if (eventProto.equals(otherEvent.eventProto)) {
          equal = true;
        }
      }
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent.
    return Arrays.hashCode(new Object[] {detailLevel, eventProto});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    EventDetailBuilder event =
        (EventDetailBuilder) EventDetail.defaultInstance.dynamicMethod(
            MessageFlag.NEW_BUILDER, null);
    // The detail level is stored by its numeric value with bit 1; the reader maps unknown numbers
    // back to UNKNOWN_DETAIL_LEVEL.
    DetailLevel detail = detailLevel;
    event.copyOnWrite();
    EventDetail levelInstance = (EventDetail) event.instance;
    if (detail == null) {
      throw new NullPointerException();
    }
    levelInstance.bitField0_ |= 1;
    levelInstance.detailLevel = detail.value;
    RouteResponse response = eventProto;
    event.copyOnWrite();
    EventDetail responseInstance = (EventDetail) event.instance;
    if (response == null) {
      throw new NullPointerException();
    }
    responseInstance.timeRange = response;
    responseInstance.bitField0_ |= 2;
    // The whole event is written as one length-prefixed byte array, which MajorEventParcelReader
    // reads back with createByteArray.
    dest.writeByteArray(((EventDetail) event.build()).toByteArray());
  }
}
