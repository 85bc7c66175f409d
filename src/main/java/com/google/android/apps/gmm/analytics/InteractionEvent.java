/*
 * Records an interaction with a place as a PlaceDetails message and attaches it to the logging
 * params when populate runs. create derives the ids, label, feature id and location from a Place,
 * the constructors store them, and populate copies each non-null value into its own PlaceDetails
 * field with a presence bit. An entity id and a location are never both kept: the constructor
 * drops the location when an entity id is given.
 */
package com.google.android.apps.gmm.analytics;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.SystemClockImpl;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.au.proto.PlaceDetails;
import com.google.au.proto.PlaceDetailsBuilder;
import com.google.maps.geo.GeoPoint;

public final class InteractionEvent extends ParamsBuilder {
  @f.a.a_2
  private final String entityId;
  private final int eventType;
  private final String label;
  @f.a.a_2
  private final LatLng2 location2;
  @f.a.a_2
  private final String referrer;
  @f.a.a_2
  private final String source;
  @f.a.a_2
  private final String sourceId;
  @f.a.a_2
  private final String targetId;
  private final boolean visible;

  /**
   * Leaves referrer and source null, so populate sets neither bit 64 nor bit 128.
   */
  private InteractionEvent(int eventType, @f.a.a_2 String sourceId, @f.a.a_2 String targetId, String label, @f.a.a_2 String entityId, @f.a.a_2 LatLng2 location2, boolean visible) {
    this(eventType, sourceId, targetId, label, entityId, location2, null, null, visible);
  }

  public InteractionEvent(int eventType, @f.a.a_2 String sourceId, @f.a.a_2 String targetId, String label, @f.a.a_2 String entityId, @f.a.a_2 LatLng2 location2, @f.a.a_2 String referrer, @f.a.a_2 String source, boolean visible) {
    // Each event gets its own SystemClockImpl for the superclass.
    super(new SystemClockImpl());
    this.eventType = eventType;
    this.sourceId = sourceId;
    this.targetId = targetId;
    this.label = label;
    this.entityId = entityId;
    // Example: a non-null entityId with a LatLng stores null here, so only the vicinity field is
    // written later.
    this.location2 = entityId != null ? null : location2;
    this.referrer = referrer;
    this.source = source;
    this.visible = visible;
  }

  public static InteractionEvent create(int eventType, Place place, boolean visible) {
    String featureIdHex;
    Ue3LoggingParams params = place.getLoggingParams();
    // Places without logging params fall back to an empty built set, whose serverEi and serverVed
    // then feed sourceId and targetId.
    if (params == null) {
      params = Ue3LoggingParams.builder().build();
    }
    FeatureId featureId = place.getFeatureId();
    // A null or ZERO feature id gives no entity id, which keeps the place's LatLng for the
    // location field.
    if (featureId == null || FeatureId.ZERO.equals(featureId)) {
      featureIdHex = null;
    } else {
      featureIdHex = featureId.toHexString();
    }
    return new InteractionEvent(eventType, params.serverEi, params.serverVed, place.getName(), featureIdHex, place.getLatLng(), visible);
  }

  @Override
  protected final synchronized void populate(LoggingParamsBuilder event) {
    // Superclass fields are filled first; this method then adds the place details on top.
    super.populate(event);
    PlaceDetailsBuilder placeDetailsBuilder = (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.a(br.e, null);
    int priceLevel = this.eventType;
    placeDetailsBuilder.G();
    PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
    // eventType must be non-zero: 0 throws NullPointerException here; otherwise it is stored minus
    // one, so eventType 3 gives priceLevel 2.
    if (priceLevel == 0) {
      throw new NullPointerException();
    }
    placeDetails.bitField0 |= 1;
    int i = priceLevel - 1;
    if (priceLevel == 0) {
      throw null;
    }
    placeDetails.priceLevel = i;
    String str = this.sourceId;
    if (str != null) {
      placeDetailsBuilder.G();
      PlaceDetails placeDetails2 = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails2.bitField0 |= 2;
      placeDetails2.formattedAddress = str;
    }
    str = this.targetId;
    if (str != null) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 4;
      placeDetails.website = str;
    }
    str = this.label;
    if (str != null) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 8;
      placeDetails.phoneNumber = str;
    }
    str = this.entityId;
    if (str != null) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 16;
      placeDetails.vicinity = str;
    }
    LatLng2 latLng2 = this.location2;
    // The entityId test repeats the constructor's rule, so a location is written as a GeoPoint
    // with bit 32 only when no entity id exists.
    if (latLng2 != null && this.entityId == null) {
      GeoPoint geoPoint = latLng2.toGeoPoint();
      placeDetailsBuilder.G();
      PlaceDetails placeDetails3 = (PlaceDetails) placeDetailsBuilder.b_3;
      if (geoPoint == null) {
        throw new NullPointerException();
      }
      placeDetails3.location = geoPoint;
      placeDetails3.bitField0 |= 32;
    }
    str = this.referrer;
    if (str != null) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 64;
      placeDetails.name = str;
    }
    str = this.source;
    if (str != null) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      if (str == null) {
        throw new NullPointerException();
      }
      placeDetails.bitField0 |= 128;
      placeDetails.placeId = str;
    }
    // Only true is written; a false visible leaves bit 256 and openNow unset.
    if (this.visible) {
      placeDetailsBuilder.G();
      placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
      placeDetails.bitField0 |= 256;
      placeDetails.openNow = true;
    }
    event.G();
    LoggingParams clientEvent = (LoggingParams) event.b_3;
    // The finished PlaceDetails goes into the event's device field, marked by bit 256 of its
    // bitField.
    clientEvent.device = (PlaceDetails) placeDetailsBuilder.L();
    clientEvent.bitField |= 256;
  }
}
