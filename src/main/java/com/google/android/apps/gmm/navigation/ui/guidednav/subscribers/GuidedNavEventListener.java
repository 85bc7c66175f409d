/*
 * Turns navigation UI callbacks into actions on one GuidedNavController2. Each handler reads that
 * controller's current state, camera mode, map settings, event bus, directions requester or event
 * logger. Camera-mode and compass callbacks either hide the route or call onSearchComplete on the
 * view. Status, gesture and overlay callbacks hand objects to the event bus's unregister, request
 * directions to a tapped stop and log a UE3 event.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.subscribers;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.events.BaseMapObject;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MarkerMapObject;
import com.google.android.apps.gmm.map.features.EntityFeature;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.events.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.model.DestinationHolder;
import com.google.android.apps.gmm.navigation.service.model.ListenerHolder;
import com.google.android.apps.gmm.navigation.service.model.LocationPair;
import com.google.android.apps.gmm.navigation.service.model.NavigationEventListener;
import com.google.android.apps.gmm.navigation.service.model.RouteTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * This class listens for NavigationUiListener events and handles the events, updating the view as
 * appropriate.
 */
final class GuidedNavEventListener implements NavigationUiListener {
  /**
   * Every handler reads and acts through this one controller; the listener keeps no state of its
   * own.
   */
  private final GuidedNavController2 presenter;

  GuidedNavEventListener(GuidedNavController2 presenter) {
    this.presenter = presenter;
  }

  /**
   * With no current state nothing happens. Outside FREE_MOVEMENT and INSPECT_POINT_ON_ROUTE,
   * hasNoOverview hides the route and otherwise the view gets onSearchComplete.
   * INSPECT_POINT_ON_ROUTE always gets onSearchComplete, and FREE_MOVEMENT is left alone.
   */
  @Override
  public final void onModeChanged(boolean hasNoOverview) {
    GuidedNavController2 presenter = this.presenter;
    if (presenter.currentState != null) {
      CameraMode cameraMode = presenter.currentState.camera.mode;

      if (cameraMode != CameraMode.FREE_MOVEMENT && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE) {
        if (hasNoOverview) {
          presenter.uiController.setRouteVisible(false);
        } else {
          presenter.navigationView.onSearchComplete();
        }
      } else if (cameraMode != CameraMode.FREE_MOVEMENT) {
        presenter.navigationView.onSearchComplete();
      }
    }
  }

  @Override
  public final void onCompassRotated(float bearing) {
    GuidedNavController2 presenter = this.presenter;
    if (presenter.currentState == null) {
      return;
    }

    // The bearing reaches setZoomLevel before the mode check, so it is applied in every camera
    // mode. onSearchComplete follows only for modes other than FOLLOWING, INSPECT_POINT_ON_ROUTE
    // and FREE_MOVEMENT.
    presenter.navigationView.setZoomLevel(bearing);

    CameraMode cameraMode = presenter.currentState.camera.mode;
    if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE
        && cameraMode != CameraMode.FREE_MOVEMENT) {
      presenter.navigationView.onSearchComplete();
    }
  }

  @Override
  public final void onNavigationStatus(ListenerHolder listenerHolder) {
    GuidedNavController2 presenter = this.presenter;
    NavigationEventListener eventListener = listenerHolder.listener;

    // Only a DestinationHolder listener is handled, and only while the map settings are not
    // enabled; anything else returns with nothing done.
    if (!((Object) eventListener instanceof DestinationHolder) || presenter.mapView.settings.enabled) {
      return;
    }

    // The RouteTarget wraps the holder's destination and is handed to the event bus's unregister.
    presenter.eventBus.unregister(
        new RouteTarget(((DestinationHolder) (Object) eventListener).destination));

    presenter.directionsRequester.isRequesting();

    EventLogger eventLogger = presenter.eventLogger;
    aq eventCode = aq.EU;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // This check only logs an error; the impression below is logged whether or not it fires.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logImpression(params);
  }

  @Override
  public final void onMapGestureEvent(MarkerMapObject mapObject) {
    GuidedNavController2 presenter = this.presenter;
    if (presenter.mapView.settings.enabled) {
      return;
    }

    NavigationProgress progress = presenter.currentState.routeState.progress;
    Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;

    // A route of two waypoints or fewer has only a start and a destination and no stop to tap, so
    // the gesture is ignored.
    if (route.waypoints.length <= 2) {
      return;
    }

    MapMarker mapMarker = mapObject.getAttachment(MapMarker.class);
    if (mapMarker == null) {
      return;
    }

    // The first waypoint whose location is within a GeoMath.distance of 1.0 of the marker counts
    // as tapped. Waypoints or markers without a position are skipped. With no match the handler
    // ends without a request or a log.
    Waypoint tappedWaypoint = null;
    for (Waypoint step : route.waypoints) {
      LatLng2 stepLatLng = step.location;
      LatLng2 markerLatLng = mapMarker.getPosition();
      if (markerLatLng != null && stepLatLng != null
          && GeoMath.distance(markerLatLng, stepLatLng) < 1.0D) {
        tappedWaypoint = step;
        break;
      }
    }

    if (tappedWaypoint == null) {
      return;
    }

    GuidedNavController2 presenter2 = this.presenter;
    // Directions are requested to the matched waypoint, and the event is then logged through
    // logParams, not logImpression.
    presenter2.directionsRequester.request(tappedWaypoint);

    EventLogger eventLogger = presenter2.eventLogger;
    aq eventCode = aq.EU;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }

  @Override
  public final void onMapOverlayEvent(MapObjectSpec mapObjectSpec) {
    GuidedNavController2 guidedNavController2 = presenter;
    Locatable locatable = mapObjectSpec.locatable;

    // Only EntityFeature locatables are acted on; a LocationPair of the feature's source handle
    // and location goes to the event bus's unregister.
    if (locatable instanceof EntityFeature) {
      EntityFeature entityFeature = (EntityFeature) locatable;
      guidedNavController2.eventBus.unregister(
          new LocationPair(entityFeature.sourceHandle, entityFeature.getLocation()));
    }
  }

  @Override
  public final void onCameraChanged(RouteAnchor routeAnchor) {
    // The route anchor is forwarded unchanged to the controller's onRouteChanged.
    presenter.onRouteChanged(routeAnchor);
  }

  @Override
  public final void onNavigationEvent(NavigationEvent navigationEvent) {
  }

  @Override
  public boolean isCameraFollowing() {
    // Reports whether the directions requester is requesting; the camera mode is not consulted.
    return presenter.directionsRequester.isRequesting();
  }

  @Override
  public void onMapUpdate(BaseMapObject mapObject) {
  }
}
