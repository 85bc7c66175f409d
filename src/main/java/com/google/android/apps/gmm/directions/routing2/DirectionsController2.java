/*
 * Shows a requested route on the map and keeps it current. attach registers the night-mode
 * observer and the tile listener, creates the waypoint session and starts DirectionsController3,
 * and detach undoes these steps. Route requests go out with a RouteResultCallback, which writes
 * the callouts, step overlay, markers and camera target back into the public fields.
 * clearRouteState removes them again. The public lock is shared with ControllerStateListener and
 * RouteResultCallback and guards the session, the flags and the camera target.
 */
package com.google.android.apps.gmm.directions.routing2;

import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.model.CalloutBounds;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.StepSelection;
import com.google.android.apps.gmm.directions.routing2.overlay.OverlayScale;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.Marker;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.api.geometry.ViewportBounds;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.CameraPose;
import com.google.android.apps.gmm.map.api.pose.CameraPositionUpdate;
import com.google.android.apps.gmm.map.camera.ScaleType;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.m.listener.TileLayerListener;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.personalplaces.styling.PlaceMarkerOverlay;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.observe.core.Observer;
import com.google.common.c.bd;
import com.google.common.c.bf;
import com.google.common.c.nb;
import com.google.common.util.a.ax;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class DirectionsController2 implements DirectionsListener, TileLayerListener {
   /**
    * Guards routeSession, navigating, needsRefresh and cameraTarget. RouteResultCallback also
    * writes route and selectedStep under this lock, though onSelectedStepChanged and
    * onMapStateChanged read those two without it.
    */
   public final Object lock = new Object();
   /**
    * One instance is kept so that detach removes the same observer that attach added.
    */
   private final Observer<DayNightState> stateListener = new ControllerStateListener(this);
   @Nullable
   public RouteCalloutManager route;
   @Nullable
   public RouteOverlay selectedStep;
   @Nullable
   public ViewportBounds cameraTarget;
   /**
    * Set by every fitRouteInView call and cleared by onRouteUpdated and reloadRoute; while it is
    * set, each route result refits the camera even if its model does not ask for that.
    */
   public boolean needsRefresh;
   /**
    * Holds the last isNight value stored by ControllerStateListener; onRouteRequested passes it on
    * to showWaypoint.
    */
   public boolean navigating;
   @Nullable
   public final Lazy<PlaceMarkerOverlay> personalPlaces;
   private final CalloutPlacer calloutPlacer;
   private final Resources resources;
   /**
    * Markers currently added for the route; RouteResultCallback replaces the contents, and
    * clearRouteState removes them from mapLayers before emptying the list.
    */
   public final List<Marker> placemarks;
   private final DirectionsController3 directionsController;
   private final NightModeManager nightModeManager;
   public final MarkerManager mapLayers;
   public final EventBus dispatcher;
   @Nullable
   public WaypointController routeSession;
   private final RouteUpdateListener routeCallback = new RouteResultCallback(this);
   public final MapController map;

   @Inject
   public DirectionsController2(Resources resources, MapController map, MarkerManager mapLayers, @Nullable Lazy<PlaceMarkerOverlay> personalPlaces, Lazy<MapCamera> mapCamera, DirectionsController3 directionsController, LayoutBounds layoutBounds, EventBus dispatcher, NightModeManager nightModeManager) {
      this.map = map;
      this.mapLayers = mapLayers;
      this.personalPlaces = personalPlaces;
      this.directionsController = directionsController;
      this.calloutPlacer = new CalloutPlacer(map, mapLayers, mapCamera, layoutBounds);
      this.dispatcher = dispatcher;
      this.resources = resources;
      this.nightModeManager = nightModeManager;
      this.placemarks = new ArrayList<>();
   }

   /**
    * The session is created under the lock because ControllerStateListener, onRouteRequested and
    * hasActiveRoute read it under the same lock, and none of them acts until it exists.
    */
   public final void attach() {
      this.nightModeManager.getStateObservable().addObserver(this.stateListener, ax.INSTANCE);
      this.map.mapFeatureLoader.addListener(this);
      synchronized (this.lock) {
         this.routeSession = new WaypointController(this.map.mapRendererProvider.get().getLayers(), this.resources);
      }

      this.directionsController.start();
   }

   /**
    * Unregisters the observer and the listener, then detaches the session's layers before dropping
    * the session under the lock. Once it is null, onRouteRequested does nothing and hasActiveRoute
    * returns false.
    */
   public final void detach() {
      this.nightModeManager.getStateObservable().removeObserver(this.stateListener);
      this.map.mapFeatureLoader.removeListener(this);
      synchronized (this.lock) {
         WaypointController session = this.routeSession;
         if (session != null) {
            session.detachLayers();
            this.routeSession = null;
         }
      }

      this.directionsController.stop();
   }

   @Override
   public final void onRouteUpdated(RouteModel model) {
      synchronized (this.lock) {
         this.needsRefresh = false;
      }

      this.directionsController.requestRoute(model, false, this.routeCallback);
   }

   @Override
   public final void onSelectedStepChanged(StepSelection selection) {
      RouteCalloutManager route = this.route;
      if (route != null) {
         for (RouteOverlay2 leg : route.routeLegs) {
            int stepIndex = selection.getStepIndex();
            CameraPositionUpdate current = leg.mapObject;
            if (current != null) {
               // Restores the previously selected object to its base scale.
               CameraPose pose = current.getPose();
               OverlayScale scaleInfo = leg.rotationUpdater;
               if (scaleInfo == null) {
                  throw new NullPointerException();
               }

               float baseScale = scaleInfo.scale;
               ScaleType scaleType = pose.scaleType;
               Vector2 scale = pose.scale;
               scale.x = baseScale;
               scale.y = baseScale;
               pose.scaleType = scaleType;
               CameraPositionUpdate mapObject = leg.mapObject;
               if (mapObject == null) {
                  throw new NullPointerException();
               }

               mapObject.setPose(pose);
            }

            // Cleared before the new index is checked, so an index of -1, or one past the last
            // step, leaves no object enlarged in this leg.
            leg.mapObject = null;
            // The index must lie between 0 and steps.length - 1 and have an entry in
            // mapObjectsById; a step without a map object is skipped.
            if (stepIndex >= 0 && stepIndex < leg.route.steps.length && leg.mapObjectsById.indexOfKey(stepIndex) >= 0) {
               // Enlarges the object of the newly selected step.
               CameraPositionUpdate selected = leg.mapObjectsById.get(stepIndex);
               CameraPose pose = selected.getPose();
               OverlayScale scaleInfo = leg.rotationUpdater;
               if (scaleInfo == null) {
                  throw new NullPointerException();
               }

               // With a base scale of 1.0, the selected object is drawn at 1.5 on both axes, and
               // the scale type is written back unchanged.
               float enlargedScale = scaleInfo.scale + 0.5F;
               ScaleType scaleType = pose.scaleType;
               Vector2 scale = pose.scale;
               scale.x = enlargedScale;
               scale.y = enlargedScale;
               pose.scaleType = scaleType;
               selected.setPose(pose);
               leg.mapObject = selected;
            }
         }
      }
   }

   @Override
   public final void recenterCamera() {
      synchronized (this.lock) {
         this.fitRouteInView(this.cameraTarget, true);
      }
   }

   /**
    * Must run on the UI thread. needsRefresh is set even when bounds is null or the layout is not
    * horizontal, and in those cases nothing else happens; otherwise one touch-target area is
    * chosen and the callout is placed so the bounds fit inside it.
    */
   final void fitRouteInView(@Nullable ViewportBounds bounds, boolean avoidLocation) {
      ThreadType.UI_THREAD.checkThread(true);
      synchronized (this.lock) {
         this.needsRefresh = true;
      }

      if (bounds != null) {
         CalloutPlacer placer = this.calloutPlacer;
         ThreadType.UI_THREAD.checkThread(true);
         if (bounds == null) {
            throw new NullPointerException();
         }

         if (placer.layoutInfo.isHorizontal()) {
            int visibleHeight = placer.mapDisplay.getVisibleArea(null, new Rect()).height();
            Rect[] areas = placer.layoutInfo.getTouchTargets();
            LatLng2 location = placer.mapDisplay.getMyLocation();
            WorldPoint locationPoint;
            if (location != null) {
               double latitude = location.latitude;
               double longitude = location.longitude;
               locationPoint = new WorldPoint();
               locationPoint.setFromLatLng(latitude, longitude);
            } else {
               locationPoint = null;
            }

            if (avoidLocation && locationPoint != null) {
               // Moves the top of each candidate area down so that the route fits below the visible region.
               for (Rect area : areas) {
                  double areaWidth = area.width();
                  double areaHeight = area.height();
                  double boundsWidth = bounds.width;
                  double boundsHeight = bounds.height;
                  WorldPoint center = new WorldPoint();
                  WorldPoint boundsCenter = bounds.center;
                  center.x = boundsCenter.x;
                  center.y = boundsCenter.y;
                  center.z = boundsCenter.z;
                  // Offset is the location's y distance from the bounds center after rotating by
                  // the bearing, plus half the bounds height.
                  double offset = boundsHeight / 2.0D + locationPoint.minus(center).rotateInPlace(Math.toRadians(bounds.bearing)).y;
                  double visible = visibleHeight;
                  // Worked case: areaHeight 1000, visible 400 and offset 300 give 2.0.
                  // boundsHeight 400 scales to 800 < 1000, and boundsWidth 250 scales to 500 <=
                  // areaWidth 600, so 2.0 stays and the shift is max(0, 2.0 * (300 - 400) + 400) =
                  // 200.
                  double fitScale = (areaHeight - visible) / offset;
                  // The negated comparison also falls back when fitScale is NaN, as happens when
                  // offset is zero and areaHeight equals visible.
                  if (!(boundsHeight * fitScale < areaHeight)) {
                     fitScale = areaHeight / boundsHeight;
                  }

                  double widthScale = areaWidth / boundsWidth;
                  // The width check runs last, so widthScale replaces any scale, including the
                  // height fallback, that would make the bounds too wide.
                  if (!(boundsWidth * fitScale <= areaWidth)) {
                     fitScale = widthScale;
                  }

                  double shift = Math.max(0.0D, fitScale * (offset - boundsHeight) + visible);
                  int top = area.top;
                  area.top = (int) Math.round(shift) + top;
               }
            }

            if (areas == null) {
               throw new NullPointerException();
            }

            int length = areas.length;
            bf.a(length, "arraySize");
            // Capacity is length + 5 + length / 10, computed in long arithmetic and clamped to
            // Integer.MAX_VALUE; for example, 20 areas give 27.
            long capacity = length / 10 + (length + 5L);
            int initialCapacity = capacity <= 2147483647L ? (int) capacity : Integer.MAX_VALUE;
            ArrayList<Rect> candidates = new ArrayList<>(initialCapacity);
            Collections.addAll(candidates, areas);
            int width = bounds.width;
            int height = bounds.height;
            // The cast comes before the division, so 300 by 200 gives 1.5 rather than 1.
            RatioComparator ratio = new RatioComparator((double) width / height);
            nb naturalOrder = nb.a;
            Rect best = (Rect) new bd<>(ratio, naturalOrder).b(candidates);
            // Insets come from the chosen area's edges: on a 1080 by 1920 map, an area from left
            // 40 to right 1000 and from top 200 to bottom 1800 gives 40, 80, 200 and 120. If that
            // placement is refused, the callout is placed again with all insets zero.
            if (!placer.placeCallout(new CalloutBounds(best.left, placer.mapProvider.get().width - best.right, best.top, placer.mapProvider.get().height - best.bottom), bounds)) {
               placer.placeCallout(new CalloutBounds(0, 0, 0, 0), bounds);
            }
         }
      }
   }

   @Override
   public final void resetTilt() {
      ThreadType.UI_THREAD.checkThread(true);
      CalloutPlacer placer = this.calloutPlacer;
      CameraPosition position = placer.mapProvider.get().cameraPosition;
      if (position != null && position.tilt != 0.0F) {
         CameraPositionBuilder builder = CameraPosition.builder(position);
         builder.tilt = 0.0F;
         CameraPosition flatPosition = new CameraPosition(builder.target, builder.zoom, builder.bearing, builder.tilt, builder.bounds);
         placer.mapHost.moveCamera(CameraUpdateFactory.newCameraPosition(flatPosition), null);
      }
   }

   @Override
   public final void stopNavigation() {
      // stopNavigation and closeDirections differ only in whether the marker manager is reset
      // afterwards.
      this.clearRouteState(true);
   }

   @Override
   public final void closeDirections() {
      this.clearRouteState(false);
   }

   /**
    * Undoes what RouteResultCallback applied: restores personal places, clears the route, removes
    * the callouts and turns interactive and transit off, removes the step overlay and the
    * placemarks, then nulls route, selectedStep and cameraTarget.
    */
   private final void clearRouteState(boolean resetMarkers) {
      ThreadType.UI_THREAD.checkThread(true);
      synchronized (this.lock) {
         // Until map.renderReady is done, nothing is cleared and all route fields keep their
         // values.
         if (this.map.renderReady.isDone()) {
            Lazy<PlaceMarkerOverlay> personalPlaces = this.personalPlaces;
            if (personalPlaces != null) {
               personalPlaces.get().overlay.restore();
            }

            this.directionsController.clearRoute();
            RouteCalloutManager route = this.route;
            if (route != null) {
               this.map.mapRendererProvider.get().getLayers().removeRouteCallouts(route);
               this.map.mapRendererProvider.get().getLayers().setInteractive(false);
               this.map.mapRendererProvider.get().getLayers().setTransit(false);
            }

            RouteOverlay selectedStep = this.selectedStep;
            if (selectedStep != null) {
               this.map.mapRendererProvider.get().getLayers().removeRouteOverlay(selectedStep);
            }

            // Markers are removed while the list still names them, and only then is the list
            // emptied.
            this.mapLayers.removeMarkers(this.placemarks);
            this.placemarks.clear();
            if (resetMarkers) {
               this.mapLayers.reset();
            }

            this.route = null;
            this.selectedStep = null;
            this.cameraTarget = null;
         }
      }
   }

   /**
    * Re-requests the current model with camera fitting turned off. Because needsRefresh is also
    * cleared first, the result leaves the camera alone unless fitRouteInView sets needsRefresh
    * again before the result arrives.
    */
   private final void reloadRoute() {
      synchronized (this.lock) {
         this.needsRefresh = false;
      }

      DirectionsController3 controller = this.directionsController;
      RouteUpdateListener callback = this.routeCallback;
      RouteModel currentModel;
      synchronized (controller.routeState) {
         currentModel = controller.routeState.currentModel;
      }

      // With no current model, nothing is requested.
      if (currentModel != null) {
         controller.requestRoute(currentModel.getOptions().toBuilder().setShouldFitCamera(false).build(), true, callback);
      }
   }

   @Override
   public final void onMapStateChanged(RouteDisplayMode mode, boolean highlighted) {
      ThreadType.UI_THREAD.checkThread(true);
      RouteCalloutManager route = this.route;
      if (route != null) {
         route.setDisplayMode(mode, highlighted);
      }

      RouteOverlay selectedStep = this.selectedStep;
      if (selectedStep != null && highlighted != selectedStep.highlighted) {
         selectedStep.highlighted = highlighted;
         selectedStep.overlays = selectedStep.buildOverlays();
         selectedStep.addOverlays();
      }
   }

   @Override
   public final void onLoadStarted() {
      // Tile loads starting and finishing and tile changes each re-request the route; errors are
      // ignored.
      this.reloadRoute();
   }

   @Override
   public final void onLoadFinished() {
      this.reloadRoute();
   }

   @Override
   public final void onError() {
   }

   @Override
   public final void onTileChanged() {
      this.reloadRoute();
   }

   @Override
   public final void onRouteRequested(Waypoint waypoint) {
      // Without a session, the waypoint is not shown.
      WaypointCallback callback = new WaypointCallback(this, waypoint);
      synchronized (this.lock) {
         WaypointController session = this.routeSession;
         if (session != null) {
            session.showWaypoint(waypoint, callback, this.navigating);
         }
      }
   }

   @Override
   public final boolean hasActiveRoute() {
      synchronized (this.lock) {
         WaypointController session = this.routeSession;
         boolean result;
         if (session != null) {
            result = session.removeOverlay();
         } else {
            result = false;
         }

         return result;
      }
   }
}
