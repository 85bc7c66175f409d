/*
 * Wraps a Place so that map code can treat it as a MapFeature, reading its title, entry, location,
 * feature id and flags straight from the place. The static factory picks one adapter class for a
 * whole list. getIconFor builds a logging summary that joins the place's server event id with an
 * encoded visual element carrying the given event code. isVisible also consults a flag parsed from
 * the place's details proto.
 */
package com.google.android.apps.gmm.search.model2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.MapFeature;
import com.google.android.apps.gmm.map.internal.style.FeatureIdentifier;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.place.geo.Coordinates;
import com.google.maps.routing.PlaceSummary;
import com.google.maps.routing.PlaceSummaryBuilder;
import com.google.maps.entity.NewsCollectionEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for Place implementing MapFeature.
 */
public class PlaceAdapter implements MapFeature {

  public final Place place;

  public PlaceAdapter(Place place) {
    this.place = place;
  }

  /**
   * Creates a list of MapFeatures from a list of Places, skipping null entries. If every non-null
   * {@link Place} is proto-backed, the method returns {@link ProtoPlaceAdapter}s; otherwise it
   * returns {@link PlaceAdapter}s.
   */
  public static List<MapFeature> wrapAll(List<Place> places) {
    // Capacity is the input size; skipped nulls just leave it under-filled, and an empty input
    // gives an empty list.
    List<MapFeature> list = new ArrayList<MapFeature>(places.size());
    // A first pass fixes the adapter class for the whole list, so the output never mixes types.
    // For example, [protoA, null, protoB] yields two ProtoPlaceAdapters, while [protoA, plainB]
    // yields two PlaceAdapters.
    boolean allProto = true;
    for (Place place : places) {
      if (place != null && !place.protoBacked) {
        allProto = false;
        break;
      }
    }
    for (Place place : places) {
      if (place == null) {
        continue;
      }
      if (allProto) {
        list.add(new ProtoPlaceAdapter(place));
      } else {
        list.add(new PlaceAdapter(place));
      }
    }
    return list;
  }

  @Override
  public final String getDisplayName() {
    return place.getTitle();
  }

  @Override
  public final NewsCollectionEntry getType() {
    return place.getEntry();
  }

  @Override
  @f.a.a_2
  public final LatLng2 getLocation() {
    return place.getLatLng();
  }

  @Override
  public final FeatureId getViewport() {
    return place.getFeatureId();
  }

  @Override
  public final boolean isClickable() {
    return place.clickable;
  }

  @Override
  public final boolean isEquivalentTo(MapFeature feature) {
    // Both sides must be adapters; since ProtoPlaceAdapter is a subclass, it can match a
    // PlaceAdapter wrapping the same place.
    if (!(feature instanceof PlaceAdapter)) {
      return false;
    }
    PlaceAdapter placeAdapter = (PlaceAdapter) feature;
    return place.isSamePlace(placeAdapter.place);
  }

  @Override
  @f.a.a_2
  public final Coordinates getIcon() {
    // Missing place details and a missing coordinate both lead to a null icon.
    SerializablePlaceData placemark = place.placeDetails;
    FeatureIdentifier icon = null;
    if (placemark != null) {
      icon = placemark.coordinate;
    }
    return icon != null ? icon.getCoordinates() : null;
  }

  @Override
  public final boolean isSelectable() {
    return place.selectable;
  }

  @Override
  public final PlaceSummary getIconFor(EventCode eventCode) {
    Ue3LoggingParams ue3Params = place.getLoggingParams();
    bk visualElement = ImpressionProtoCodec.parseVisualElement(bf.b(ue3Params.serverVed));
    String encodedVe;
    // With no parseable server visual element, an event code of 0 gives an empty encoded string,
    // and any other code builds a fresh RouteStep holding only that code.
    if (visualElement == null) {
      int featureCode = eventCode.value;
      if (featureCode == 0) {
        encodedVe = "";
      } else {
        RouteStepBuilder builder = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        RouteStep routeStep = (RouteStep) builder.b_3;
        // Bit 8 of presentFields marks the event code as set and is written together with the
        // value.
        routeStep.presentFields |= 8;
        routeStep.eventCode = featureCode;
        encodedVe = ImpressionProtoCodec.encodeVisualElement((RouteStep) builder.L());
      }
    } else {
      // Copy the parsed visual element and set its event code.
      bl copy = (bl) visualElement.a(br.e, null);
      copy.G();
      bk instance = copy.b_3;
      ds.a.a(instance.getClass()).b(instance, visualElement);
      RouteStepBuilder builder = (RouteStepBuilder) copy;
      int featureCode = eventCode.value;
      builder.G();
      RouteStep routeStep = (RouteStep) builder.b_3;
      // Only the event code is overwritten on the copy, so the parsed element's other fields are
      // carried into the encoding.
      routeStep.presentFields |= 8;
      routeStep.eventCode = featureCode;
      encodedVe = ImpressionProtoCodec.encodeVisualElement((RouteStep) builder.L());
    }
    PlaceSummaryBuilder summaryBuilder =
        (PlaceSummaryBuilder) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
    // A null server event id makes this method throw NullPointerException below, after the visual
    // element has already been encoded.
    String eventId = bf.b(ue3Params.serverEi);
    summaryBuilder.G();
    PlaceSummary summary = (PlaceSummary) summaryBuilder.b_3;
    if (eventId == null) {
      throw new NullPointerException();
    }
    // Bit 1 marks the event id and bit 2 the visual element; both are written to the same builder
    // before one summary is built.
    summary.presentFields |= 1;
    summary.eventId = eventId;
    summaryBuilder.G();
    PlaceSummary summaryWithVe = (PlaceSummary) summaryBuilder.b_3;
    if (encodedVe == null) {
      throw new NullPointerException();
    }
    summaryWithVe.presentFields |= 2;
    summaryWithVe.visualElement = encodedVe;
    return (PlaceSummary) summaryBuilder.L();
  }

  @Override
  public final boolean isVisible() {
    // Because || short-circuits, the details proto is parsed only for places not visible by
    // default.
    return place.isVisibleByDefault()
        || place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
            RouteDetails.DEFAULT_INSTANCE).alwaysVisible;
  }
}
