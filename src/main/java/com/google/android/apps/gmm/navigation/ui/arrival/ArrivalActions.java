/*
 * Turns arrival-card user actions into work on the shared ArrivalController. Most callbacks read
 * controller state such as the trip, secondary trip, activity or place, build a request or launch
 * parameters, and hand a Runnable to controller.uiExecutor for the UI thread instead of acting
 * directly. logArrivalEvent builds a LocationQuery proto and posts it on the controller's event
 * bus. The two parking-state methods change controller fields and the parking source in place.
 * Several callbacks null-check the controller's activity or trip and throw NullPointerException
 * before any task is queued, so the controller must be populated before they are invoked.
 */
package com.google.android.apps.gmm.navigation.ui.arrival;

import android.content.Context;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.navigation.ui.events.NavigationLogEvent;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.model.ParkingLocation;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.Coordinate;
import com.google.common.logging.proto.LocationQuery;
import com.google.common.logging.proto.LocationQueryBuilder;
import com.google.au.proto.PlaceEntity2;
import com.google.maps.entity.directions.mode.TravelMode;

/**
 * Implementation of {@link ArrivalActionCallbacks} by an {@link ArrivalController}.
 */
final class ArrivalActions implements ArrivalActionCallbacks {

  /**
   * Shared owner of all state these callbacks read and write; RecordArrivalTimeTask reaches the
   * controller again through this field.
   */
  public final ArrivalController controller;

  ArrivalActions(ArrivalController controller) {
    this.controller = controller;
  }

  @Override
  public void onArrived() {
    // The tracker is recorded at once on the calling thread. The fragment-manager call and the
    // timestamp write are deferred to RecordArrivalTimeTask, which does nothing if the controller
    // is no longer visible when it runs.
    controller.arrivalTracker.record();
    // Records the arrival time on the UI thread.
    controller.uiExecutor.execute(
        new RecordArrivalTimeTask(this), ThreadType.UI_THREAD);
  }

  // Logs the arrival event and remembers the current card.
  @Override
  public void logArrivalEvent(int radius) {
    // A new builder is derived from the default LocationQuery instance. The radius is always
    // written, and an anchor is added only when the controller's event id parses to a coordinate.
    LocationQueryBuilder query =
        (LocationQueryBuilder) LocationQuery.DEFAULT_INSTANCE.a(br.e, null);

    query.G();

    LocationQueryBuilder builder = query;
    LocationQuery instance = (LocationQuery) builder.b_3;
    // The presence bit is set together with its value: bit 2 for radiusMeters here, and bit 1 for
    // anchor below.
    instance.bitField0 |= 2;
    instance.radiusMeters = radius;
    // A null eventId, or one for which parseEventId returns null, leaves the query without an
    // anchor instead of failing.
    String str = controller.eventId;
    if (str != null) {
      Coordinate parseEventId = ImpressionProtoCodec.parseEventId(str);
      if (parseEventId != null) {
        builder.G();
        LocationQuery instance2 = (LocationQuery) builder.b_3;
        if (parseEventId == null) {
          throw new NullPointerException();
        }
        instance2.anchor = parseEventId;
        instance2.bitField0 |= 1;
      }
    }
    // The built query is paired with controller.skip, the same object RecordArrivalTimeTask reads
    // currentTimeMillis from, and is posted on the controller's event bus.
    NavigationLogEvent navigationLogEvent =
        new NavigationLogEvent((LocationQuery) builder.L(), controller.skip);
    controller.eventBus.post(navigationLogEvent);
    // Snapshots the card that was current when the event was logged; this happens only after the
    // event has been posted.
    controller.lastCard = controller.cards.currentCard;
  }

  @Override
  public void showWalkRoute() {
    // Walking directions lead to the secondary trip's second waypoint (index 1), so that trip must
    // exist and hold at least two waypoints.
    Trip trip = controller.secondaryTrip;
    BaseFragmentActivity activity = controller.fragmentActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    DirectionsApi directionsApi = controller.directionsProvider.a();
    Waypoint location = trip.waypoints[1];
    // The waypoint is wrapped with its routingHint cleared and becomes the single destination. No
    // origin is set, unlike in showRoute.
    PlaceMarkerBuilder location2 = new PlaceMarkerBuilder(location);
    location2.routingHint = null;
    DirectionsOptions options = DirectionsOptions.defaults().setTravelMode(TravelMode.WALK)
        .setDestinations(en.a(new Waypoint(location2))).build();
    controller.uiExecutor.execute(
        new WalkRouteTask(activity, directionsApi, options),
        ThreadType.UI_THREAD);
  }

  @Override
  public void showRoute() {
    // Unlike showWalkRoute, a missing primary trip or activity throws here before any task is
    // queued.
    Trip trip = controller.trip;
    if (trip == null) {
      throw new NullPointerException();
    }
    BaseFragmentActivity activity = controller.fragmentActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    DirectionsApi directionsApi = controller.directionsProvider.a();
    // Rebuilds the primary trip's request: the same travel mode, the trip's first waypoint as
    // origin, and destinations from ArrivalController.destinationFor.
    DirectionsOptions options = DirectionsOptions.defaults().setTravelMode(trip.getTravelMode())
        .setOrigin(trip.waypoints[0]).setDestinations(ArrivalController.destinationFor(trip)).build();
    controller.uiExecutor.execute(
        new RouteToPlaceTask(activity, directionsApi, options),
        ThreadType.UI_THREAD);
  }

  @Override
  public void showParkingInfo() {
    Trip trip = controller.trip;
    if (trip == null) {
      throw new NullPointerException();
    }
    // The tracker is recorded only after the trip check passes. A null trip therefore throws
    // without recording, while a null activity, checked next, throws after recording.
    controller.arrivalTracker.record();
    BaseFragmentActivity activity = controller.fragmentActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    NavigationUiController navigationUiController = controller.navigationUiController.a();
    controller.uiExecutor.execute(
        new ShowTripTask(activity, navigationUiController, trip),
        ThreadType.UI_THREAD);
  }

  @Override
  public void showStreetView(PlaceEntity2 placeEntity, Place place) {
    // The provider is resolved here on the calling thread; only the launch itself is queued for
    // the UI thread.
    StreetViewEntry streetViewEntry = controller.streetViewProvider.a();
    controller.uiExecutor.execute(
        new StreetViewTask(streetViewEntry, placeEntity, place),
        ThreadType.UI_THREAD);
  }

  @Override
  public void showPlaceSheet() {
    BaseFragmentActivity activity = controller.fragmentActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    PlacePresenter placePresenter = controller.placePresenter.a();
    // The parameters are captured now: the controller's current place, header state EXPANDED,
    // title shown and the dirty flag set. Reassigning controller.place later does not change the
    // queued task.
    PlaceLaunchParamsBuilder headerAction = new PlaceLaunchParamsBuilder();
    headerAction.place = controller.place;
    headerAction.headerAction = SheetState.EXPANDED;
    headerAction.showTitle = true;
    headerAction.isDirty = true;
    controller.uiExecutor.execute(
        new PlaceSheetTask(activity, placePresenter, headerAction),
        ThreadType.UI_THREAD);
  }

  @Override
  public void showSavedPlace() {
    // Same flow as showParkingInfo, but the secondary trip goes to ShowTripTask without a null
    // check.
    Trip trip = controller.secondaryTrip;
    controller.arrivalTracker.record();
    BaseFragmentActivity activity = controller.fragmentActivity;
    if (activity == null) {
      throw new NullPointerException();
    }
    NavigationUiController navigationUiController = controller.navigationUiController.a();
    controller.uiExecutor.execute(
        new ShowTripTask(activity, navigationUiController, trip),
        ThreadType.UI_THREAD);
  }

  @Override
  public void setParkingVisible(boolean parkingVisible) {
    // Hiding parking pushes the controller's stored location back into the parking source, or
    // clears the source if none is stored. Showing parking asks the source to refresh with false.
    controller.parkingVisible = parkingVisible;
    if (!parkingVisible) {
      if (controller.parkingLocation != null) {
        ParkingLocationSource parkingLocationSource = controller.parkingLocationSource.a();
        ParkingLocation parkingLocation = controller.parkingLocation;
        if (parkingLocation == null) {
          throw new NullPointerException();
        }
        parkingLocationSource.setParkingLocation(parkingLocation);
      } else {
        controller.parkingLocationSource.a().clearParkingLocation();
      }
    } else {
      controller.parkingLocationSource.a().refresh(false);
    }
    // These resets run in both branches, after the parking source has been updated.
    controller.parkingSelected = false;
    ArrivalCards cards = controller.cards;
    cards.leftVisible = false;
    CurvularViews.unbind(cards);
  }

  @Override
  public void showParkingPicker() {
    // Does nothing unless the controller is visible. The camera is recentred on the current tile's
    // target with the zoom raised to at least 16: a zoom of 14 becomes 16, while 18 stays 18.
    // Tilt, bearing and bounds keep whatever the new builder holds.
    if (controller.visible) {
      float zoom = Math.max(16.0f, controller.mapController.getLegacyCurrentTile().zoom);
      MapController mapController = controller.mapController;
      CameraPositionBuilder positionBuilder =
          CameraPosition.builder().setTarget(controller.mapController.getLegacyCurrentTile().target);
      positionBuilder.zoom = zoom;
      CameraUtils.moveTo(mapController,
          new CameraPosition(positionBuilder.target, positionBuilder.zoom, positionBuilder.tilt,
              positionBuilder.bearing, positionBuilder.bounds));
      // The picker's title and subtitle strings are read from this context.
      Context context = controller.z_3 != null
          ? (android.support.v4.app.s) controller.z_3.a
          : null;
      // The picker gets the parking-specific strings and the page, cancel and confirm logging
      // codes, and is then handed to the controller to show.
      MapPointPickerFragment3 picker = MapPointPickerFragment3.newInstance(
          PickerArgs.builder()
              .setTitle(context.getString(R.string.CHANGE_PARKING_LOCATION_PICKER_TITLE))
              .setSubtitle(context.getString(R.string.CHANGE_PARKING_LOCATION_PICKER_SUBTITLE))
              .setPageVe(EventCode.PARKING_PICKER_PAGE)
              .setCancelVe(EventCode.PARKING_PICKER_CANCEL)
              .setConfirmVe(EventCode.PARKING_PICKER_CONFIRM)
              .build());
      controller.showFragment((FragmentListener) picker);
    }
  }
}
