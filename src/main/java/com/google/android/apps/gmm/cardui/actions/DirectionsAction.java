/*
 * Card rule that starts a directions request. It matches actions with bit 0x2 set, declares
 * DIRECTIONS, and on apply turns the action's RouteStep into DirectionsOptions passed to the
 * lazily obtained DirectionsApi. The first and last trip records become the start and the
 * destination, and the step's start point supplies the travel mode and a route request. A
 * user-action event carries the card title and the step instruction. Steps with fewer than two
 * records are ignored.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.app.Activity;

import com.google.ag.bk;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.data.CardMapUtils;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.GeoPoint;
import com.google.ah.messages.RouteStep;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.TripRecord;
import com.google.common.c.en;
import com.google.au.proto.RouteRequest4;
import com.google.maps.entity.directions.TravelMode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import dagger.Lazy;

import java.util.List;
import java.util.Set;

public class DirectionsAction implements CardRule {

  private final Activity activity;
  private final Lazy<DirectionsApi> directionsProvider;

  @f.b.a_2
  public DirectionsAction(Activity activity,
                          Lazy<DirectionsApi> directionsProvider) {
    this.activity = activity;
    this.directionsProvider = directionsProvider;
  }

  @Override
  public final boolean matches(CardActionProto proto) {
    return (proto.bitField0 & 0x2) == 0x2;
  }

  @Override
  public final void setTypes(Set<SearchMode> types) {
    types.add(SearchMode.DIRECTIONS);
  }

  @Override
  public final void apply(CardContext context) {
    RouteStep step = context.getCardKey().directions;
    if (step == null) {
      step = RouteStep.DEFAULT_INSTANCE;
    }
    List<TripRecord> records = step.annotations;
    // Two records are needed to get both endpoints; only the first and last are used, e.g. with
    // four records indices 0 and 3 become start and destination and 1 and 2 are dropped.
    if (records.size() >= 2) {
      RouteStep startingStep = context.getCardKey().directions;
      if (startingStep == null) {
        startingStep = RouteStep.DEFAULT_INSTANCE;
      }
      GeoPoint geoPoint = startingStep.startPoint;
      if (geoPoint == null) {
        geoPoint = GeoPoint.DEFAULT_INSTANCE;
      }
      // The travel mode is read from the start point's precision number; a number with no
      // TravelMode constant yields null and falls back to DRIVE.
      TravelMode travelMode = geoPoint != null
          ? TravelMode.forNumber(geoPoint.precision)
          : null;
      if (travelMode == null) {
        travelMode = TravelMode.DRIVE;
      }
      Waypoint start = CardMapUtils.createMapEntity(records.get(0), activity);
      // records.size() - 1 picks the last record, e.g. index 2 when there are three.
      Waypoint end = CardMapUtils.createMapEntity(records.get(records.size() - 1), activity);
      // The route request is the start point's latLng, or the RouteRequest4 default instance when
      // latLng is unset.
      RouteRequest4 originalRouteRequest = geoPoint != null
          ? geoPoint.latLng == null
          ? RouteRequest4.defaultInstance
          : geoPoint.latLng
          : null;

      // The event records the card title as source under flag 0x4 and the step instruction as
      // context id under flag 0x8, each only when non-null.
      UeEventBuilder directionsDetails = new UeEventBuilder();
      String sourceId = context.getData().title;
      if (sourceId != null) {
        UserActionEventBuilder ueBuilder = directionsDetails.builder;
        ueBuilder.G();
        UserActionEvent event = (UserActionEvent) ueBuilder.b_3;
        if (sourceId == null) {
          throw null;
        }
        event.flags |= 0x4;
        event.source = sourceId;
      }
      String contextId = startingStep.instruction;
      if (contextId != null) {
        UserActionEventBuilder ueBuilder = directionsDetails.builder;
        ueBuilder.G();
        UserActionEvent event = (UserActionEvent) ueBuilder.b_3;
        if (contextId == null) {
          throw null;
        }
        event.flags |= 0x8;
        event.contextId = contextId;
      }

      UserActionEvent directionsUeEvent = (UserActionEvent)
          (bk) directionsDetails.builder.L();

      RouteStep lastStep = context.getCardKey().directions;
      if (lastStep == null) {
        lastStep = RouteStep.DEFAULT_INSTANCE;
      }
      // A step marked as destination opens in NAVIGATION mode; any other step uses DEFAULT.
      DirectionsMode mode = lastStep.isDestination
          ? DirectionsMode.NAVIGATION
          : DirectionsMode.DEFAULT;
      // end goes into the waypoint list only when non-null, and each proto is wrapped in
      // SerializableProto only when present.
      directionsProvider.get().route(
          DirectionsOptions.defaults()
              .setRouteType(travelMode)
              .setStart(start)
              .setWaypoints(end != null ? en.a(end) : en.c())
              .setRouteProto(originalRouteRequest != null
                  ? new SerializableProto(originalRouteRequest) : null)
              .setDetailsProto(directionsUeEvent != null
                  ? new SerializableProto(directionsUeEvent) : null)
              .setMode(mode)
              .build());
    }
  }
}
