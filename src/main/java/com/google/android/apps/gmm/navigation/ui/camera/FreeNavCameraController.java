/*
 * Camera controller for free-navigation mode, listening on the UI thread for free-nav state
 * events. While the state is active it stores the route's step states and updates the route. When
 * the state goes inactive it restores the saved map camera, if there is one, and turns tracking
 * off. Its overrides build camera positions for three cases: the current location, the location
 * plus each step's destination, and inspected result points. All three frame against a visible
 * rect chosen by a server parameter.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionUpdate;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.state.ReroutePlan;
import com.google.android.apps.gmm.navigation.service.state.RouteState;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraPositionCalculator;
import com.google.android.apps.gmm.navigation.ui.camera.api.InspectResultsParams;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavViewHost;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.navigation.ui.modes.NavigationModeListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.au.proto.PlaceDetails3;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.List;

import javax.annotation.Nullable;

public final class FreeNavCameraController
extends NavigationCameraBase {
  @Nullable
  private List<RouteState> routeSteps;
  /**
   * Reused as the return value of getVisibleRect when the padded renderer area is chosen, so that
   * rect is only valid until the next call.
   */
  private final Rect visibleRectBuffer = new Rect();
  private final ServerParameters navParams;

  public FreeNavCameraController(EventBus eventBus, Resources resources, MapController mapController, LayoutBounds layoutBounds, LocationController locationController, NavigationModeListener navigationModeListener, FreeNavViewHost freeNavViewHost, @Nullable MapCameraState mapCameraState, ServerParameters navParams) {
    super(eventBus, resources, mapController, layoutBounds, locationController, navigationModeListener, freeNavViewHost, mapCameraState, navParams, NavigationMode.FREE_NAV);
    if (navParams == null) {
      throw new NullPointerException();
    }
    this.navParams = navParams;
  }

  @Override
  public final void registerListeners() {
    super.registerListeners();
    EventBus eventBus = this.eventBus;
    // Maps the event class to a handler that forwards to onFreeNavStateChanged; registration is
    // keyed by this, which is what unregisterListeners removes.
    fn handlers = new gf<>();
    handlers.a(FreeNavEvents.class,
        new FreeNavEventHandler(FreeNavEvents.class, this, ThreadType.UI_THREAD));
    eventBus.registerHandlers(this, (ge) handlers.a());
  }

  @Override
  public final void unregisterListeners() {
    super.unregisterListeners();
    this.eventBus.unregister(this);
  }

  @Subscribe(thread = ThreadType.UI_THREAD)
  public final void onFreeNavStateChanged(FreeNavEvents event) {
    FreeNavState state = event.state;
    // An inactive state restores the saved camera before tracking is switched off.
    if (!state.isActive()) {
      MapCameraState mapCameraState = this.mapCameraState;
      if (mapCameraState != null) {
        mapCameraState.applyCamera();
      }
      this.mapController.setTrackingMode(TrackingMode.OFF);
    } else {
      ReroutePlan reroutePlan = state.reroutePlan;
      // Kept so that refreshRouteOverlay can frame the step destinations later.
      this.routeSteps = reroutePlan.routeStates;
      this.updateRoute(state, reroutePlan.route, reroutePlan.progress);
    }
  }

  @Override
  protected final void applyViewport(boolean bl2) {
    // Without a location fix no camera update is issued.
    if (this.location != null) {
      Point point = this.screenInfo.getScreenSize();
      CameraPositionUpdate cameraUpdate = this.getPositionCalculator()
          .forLocation(this.location, null, null, this.getVisibleRect(), this.inspectZoom, point.x, point.y, this.contextProvider.getDisplayMetrics().density);
      this.mapController.animateCamera(cameraUpdate, bl2);
    }
  }

  @Override
  protected final void refreshRouteOverlay(boolean bl2) {
    CameraPosition cameraPosition;
    if (this.location != null) {
      List<RouteState> list = this.routeSteps;
      if (list != null) {
        // The current location followed by every route step's position.
        WorldPoint[] worldPointArray = new WorldPoint[list.size() + 1];
        LocationFix locationFix = this.location;
        double latitude = locationFix.getLatitude();
        double longitude = locationFix.getLongitude();
        WorldPoint worldPoint = new WorldPoint();
        worldPoint.setFromLatLng(latitude, longitude);
        worldPointArray[0] = worldPoint;
        int n7;
        // n7 is both the next loop index and the array slot for the current step.
        for (int i2 = 0; i2 < this.routeSteps.size(); i2 = n7) {
          n7 = i2 + 1;
          LatLng2 latLng = this.routeSteps.get(i2).destination.latLng;
          WorldPoint stepPoint;
          if (latLng != null) {
            double stepLatitude = latLng.latitude;
            double stepLongitude = latLng.longitude;
            stepPoint = new WorldPoint();
            stepPoint.setFromLatLng(stepLatitude, stepLongitude);
          } else {
            // A step with no coordinates leaves a null entry in the array passed to boundingOf.
            stepPoint = null;
          }
          worldPointArray[n7] = stepPoint;
        }
        BoundingBox boundingBox = BoundingBox.boundingOf(worldPointArray);
        Point point = this.screenInfo.getScreenSize();
        cameraPosition = this.getPositionCalculator().forBounds(boundingBox, this.getVisibleRect(), point.x, point.y, this.contextProvider.getDisplayMetrics().density);
      } else {
        cameraPosition = null;
      }
    } else {
      cameraPosition = null;
    }
    // Position is null when there is no location or no stored steps. The second argument is 0 when
    // bl2 is true and -1 otherwise.
    this.applyCameraPosition(cameraPosition, !bl2 ? -1 : 0, null);
  }

  @Override
  @Nullable
  protected final CameraPosition buildRouteOverlay() {
    // Stays null without inspect params, with an empty point list in the no-location mode, or when
    // another mode has no location fix.
    CameraPosition cameraPosition = null;
    if (this.inspectParams != null) {
      Point point = this.screenInfo.getScreenSize();
      InspectResultsParams inspectParams = this.inspectParams;
      en<WorldPoint> points = inspectParams.points;
      // The no-location mode frames only the points with padding; other modes also include the
      // current location.
      if (inspectParams.mode == CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
        if (!points.isEmpty()) {
          cameraPosition = this.getPositionCalculator().forPoints(points, this.inspectParams.padding, this.getVisibleRect(), point.x, point.y, this.contextProvider.getDisplayMetrics().density);
        }
      } else if (this.location != null) {
        CameraPositionCalculator cameraPositionCalculator = this.getPositionCalculator();
        int padding = this.inspectParams.padding;
        LocationFix locationFix = this.location;
        double latitude = locationFix.getLatitude();
        double longitude = locationFix.getLongitude();
        WorldPoint worldPoint = new WorldPoint();
        worldPoint.setFromLatLng(latitude, longitude);
        cameraPosition = cameraPositionCalculator.forPointsAndLocation(points, padding, worldPoint, this.getVisibleRect(), point.x, point.y, this.contextProvider.getDisplayMetrics().density);
      }
    }
    return cameraPosition;
  }

  /**
   * Returns the screen's map rect, or, when the padded flag is set, possibly the renderer's
   * visible area inset by a padding dimension. A missing place-details message counts as the
   * default instance.
   */
  private final Rect getVisibleRect() {
    PlaceDetails3 placeDetails3 = this.navParams.getNavigationParameters().screenParameters.placeDetails;
    Rect rect;
    if ((placeDetails3 == null ? PlaceDetails3.DEFAULT_INSTANCE : placeDetails3).paddedVisibleRect) {
      int n2 = this.contextProvider.getDimensionPixelOffset(R.dimen.map_visiblerect_padding);
      rect = this.screenInfo.getMapRect();
      Rect rect2 = this.homePlacesCardProvider.mapRendererProvider.get().getState().visibleArea.getBounds();
      // Use the padded renderer area when the map rect ends above it.
      if (rect.bottom < rect2.bottom - n2) {
        // For example, with map rect bottom 1500, visible-area bottom 1800 and padding 40, 1500 <
        // 1760 holds, so the visible area shrunk by 40 on every side is used.
        this.visibleRectBuffer.set(rect2);
        this.visibleRectBuffer.inset(n2, n2);
        rect = this.visibleRectBuffer;
      }
    } else {
      rect = this.screenInfo.getMapRect();
    }
    return rect;
  }
}
