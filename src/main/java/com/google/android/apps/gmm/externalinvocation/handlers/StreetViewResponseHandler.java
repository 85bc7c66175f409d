/*
 * Maps a street view response onto one of two StreetViewCallback methods. With stop-info flag bit
 * 4 it builds a PlaceEntity2 key from the stop's map layer info and location and calls
 * showStreetViewPano. Otherwise it needs a pano id or a full lat/lng, and calls
 * showStreetViewLatLng with a position, an orientation and, when a pano id exists, a MapLayerInfo
 * for it.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.ag.br;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.RouteFlags;
import com.google.au.proto.StopInfo;
import com.google.au.proto.EntryIntentType;
import com.google.android.apps.gmm.externalinvocation.api.ExternalIntentHandler;
import com.google.android.apps.gmm.externalinvocation.api.IntentResponseException;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.streetview.orientation.UserOrientation;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.MapLayerInfoBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.CardBuilder;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;

/** Handles street view response entry. */
public final class StreetViewResponseHandler implements ExternalIntentHandler {

  private final StreetViewCallback callback;

  public StreetViewResponseHandler(StreetViewCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }
    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_STREET_VIEW;
  }

  @Override
  public Runnable handle(@f.a.a_2 Intent startIntent, NavigationResponse intent)
      throws IntentResponseException {
    StopInfo doc = intent.stopInfo;
    if (doc == null) {
      doc = StopInfo.DEFAULT_INSTANCE;
    }
    RouteFlags routeFlags = doc.routeFlags;
    // latLng is resolved once here and reused by both paths: for the key, the position and the
    // orientation.
    SegmentInfo latLng =
        (routeFlags == null ? RouteFlags.DEFAULT_INSTANCE : routeFlags).latLng;
    if (latLng == null) {
      latLng = SegmentInfo.DEFAULT_INSTANCE;
    }
    int flags = doc.flags;

    // This branch is checked first and wins over the pano id. Flags 6 has bits 4 and 2 and still
    // takes this path, with no pano id or lat/lng validation.
    if ((flags & 4) == 4) {
      PlaceEntityBuilder builder =
          (PlaceEntityBuilder) PlaceEntity2.DEFAULT_INSTANCE.a(br.e, null);
      CardBuilder sessionBuilder = (CardBuilder) Card.DEFAULT_INSTANCE.a(br.e, null);
      MapLayerInfo mapLayerInfo = doc.mapLayerInfo;
      if (mapLayerInfo == null) {
        mapLayerInfo = MapLayerInfo.DEFAULT_INSTANCE;
      }

      sessionBuilder.G();
      Card card = (Card) sessionBuilder.b_3;
      if (mapLayerInfo == null) {
        throw new NullPointerException();
      }
      // The card records the map layer info and sets bit 1 of rank. The finished card becomes the
      // entity's session with kind bit 0x4000, and the location is added with kind bit 0x800.
      card.extra = mapLayerInfo;
      card.rank |= 1;

      builder.G();
      PlaceEntity2 entity = (PlaceEntity2) builder.b_3;
      entity.session = (Card) sessionBuilder.L();
      entity.kind |= 0x4000;

      builder.G();
      entity = (PlaceEntity2) builder.b_3;
      if (latLng == null) {
        throw new NullPointerException();
      }
      entity.geoPoint = latLng;
      entity.kind |= 0x800;

      PlaceEntity2 streetViewKey = (PlaceEntity2) builder.L();
      return callback.showStreetViewPano(streetViewKey, latLng);
    }

    String panoId = doc.panoId;
    // Bit 2 alone is not enough; an empty pano id counts as absent.
    boolean hasPanoId = ((flags & 2) == 2) && !panoId.isEmpty();

    routeFlags = doc.routeFlags;
    SegmentInfo segmentInfo =
        (routeFlags == null ? RouteFlags.DEFAULT_INSTANCE : routeFlags).latLng;
    GeoPoint geoPoint =
        (segmentInfo == null ? SegmentInfo.DEFAULT_INSTANCE : segmentInfo).point;
    if (geoPoint == null) {
      geoPoint = GeoPoint.DEFAULT_INSTANCE;
    }

    // Both bits 1 and 2 of the point's flags must be set; flags 2 or 1 alone fails this check.
    boolean hasLatLng = ((geoPoint.flags & 2) == 2) && ((geoPoint.flags & 1) != 0);

    if ((!hasPanoId) && (!hasLatLng)) {
      throw new IntentResponseException("No panoid or LatLng in response.");
    }

    GeoPoint point = latLng.point;
    if (point == null) {
      point = GeoPoint.DEFAULT_INSTANCE;
    }

    // The position comes from latLng's point whichever check passed, so with only a pano id it is
    // built from a point that may be the default instance.
    LatLng2 position = ((point != null)
        ? new LatLng2(point.latitude_, point.longitude_) : null);
    UserOrientation orientation = new UserOrientation(latLng);

    // Stays null when there is no usable pano id; the callback then relies on the position and
    // orientation alone.
    MapLayerInfo panoInfo = null;

    if (hasPanoId) {
      MapLayerInfoBuilder builder =
          (MapLayerInfoBuilder) MapLayerInfo.DEFAULT_INSTANCE.a(br.e, null);

      builder.G();
      MapLayerInfo info = (MapLayerInfo) builder.b_3;
      if (panoId == null) {
        throw new NullPointerException();
      }
      // The pano id goes into label with flags bit 2, and the IMAGE_ALLEYCAT type number goes into
      // zoom with flags bit 1.
      info.flags |= 2;
      info.label = panoId;

      ExtraInfoType imageType = ExtraInfoType.IMAGE_ALLEYCAT;
      builder.G();
      info = (MapLayerInfo) builder.b_3;
      if (imageType == null) {
        throw new NullPointerException();
      }
      info.flags |= 1;
      info.zoom = imageType.number;

      panoInfo = (MapLayerInfo) builder.L();
    }

    return callback.showStreetViewLatLng(panoInfo, position, orientation);
  }
}
