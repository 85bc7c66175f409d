/*
 * Applies a finished route result to DirectionsController2 under its lock. It swaps the callouts
 * and step overlay on the map, updates the markers, picks a camera target by orientation, refits
 * the camera when asked, shows an indoor level and suppresses personal place markers. The
 * controller's clearRouteState undoes these steps.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.directions.model.MapOrientation;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.overlay.RouteCalloutManager;
import com.google.android.apps.gmm.directions.overlay.RouteOverlay;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.Marker;
import com.google.android.apps.gmm.map.api.MarkerOptions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.route.RouteResult;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.styling.PlaceMarkerOverlay;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.c.gb;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

final class RouteResultCallback implements RouteUpdateListener {
   private final DirectionsController2 controller;

   RouteResultCallback(DirectionsController2 controller) {
      this.controller = controller;
   }

   @Override
   public final void onRouteUpdate(RouteModel model, RouteResult result, RouteCalloutManager callouts, @Nullable RouteOverlay overlay) {
      ThreadType.UI_THREAD.checkThread(true);
      synchronized (this.controller.lock) {
         // The old callouts and overlay are passed in along with the new ones before the fields
         // are overwritten, so the map receives both.
         this.controller.map.updateRouteCallouts(callouts, this.controller.route);
         MapController map = this.controller.map;
         boolean interactive = callouts.interactive;
         map.mapRendererProvider.get().getLayers().setInteractive(interactive);
         map = this.controller.map;
         boolean isTransit = callouts.isTransit;
         map.mapRendererProvider.get().getLayers().setTransit(isTransit);
         this.controller.map.updateRouteOverlay(overlay, this.controller.selectedStep);
         this.controller.route = callouts;
         this.controller.selectedStep = overlay;
         List<MarkerOptions> markers = result.markers;
         // With a single marker, the marker manager is centered on the waypoint at index 1 of the
         // selected route and the placemarks are dropped. Otherwise addMarkers gets the markers
         // together with the current placemarks, and its result replaces the list.
         if (markers.size() == 1) {
            RouteDetails details = model.getDetails();
            int selectedIndex = details.getSelectedIndex();
            Waypoint destination = ((Route) details.getRoutes().get(selectedIndex)).waypoints[1];
            LatLng2 location = destination.location;
            // Without a location, the center is left unchanged, but the placemarks are still
            // removed.
            if (location != null) {
               MarkerManager mapLayers = this.controller.mapLayers;
               FeatureId featureId = destination.featureId;
               WorldPoint point;
               if (location != null) {
                  double latitude = location.latitude;
                  double longitude = location.longitude;
                  point = new WorldPoint();
                  point.setFromLatLng(latitude, longitude);
               } else {
                  point = null;
               }

               mapLayers.setCenter(featureId, point);
            }

            this.controller.mapLayers.removeMarkers(this.controller.placemarks);
            this.controller.placemarks.clear();
         } else {
            en<Marker> added = this.controller.mapLayers.addMarkers(markers, gb.a(this.controller.placemarks), true);
            this.controller.placemarks.clear();
            this.controller.placemarks.addAll(added);
            this.controller.mapLayers.reset();
         }

         // Any other orientation keeps the camera target from the previous result.
         if (model.getOrientation() == MapOrientation.NORTH_UP) {
            this.controller.cameraTarget = result.northUpBounds;
         } else if (model.getOrientation() == MapOrientation.DESTINATION_UP) {
            this.controller.cameraTarget = result.destinationUpBounds;
         }

         // fitRouteInView sets needsRefresh again, so once one fit happens, every later result
         // refits until onRouteUpdated or reloadRoute clears the flag; the nested lock does not
         // block, because monitors are reentrant.
         if (model.shouldFitCamera() || this.controller.needsRefresh) {
            DirectionsController2 target = this.controller;
            target.fitRouteInView(target.cameraTarget, model.accountForLocation());
         }

         RouteStep step = model.getCurrentStep();
         // An indoor level is shown only when the model asks for it and the step's level proto
         // yields a level.
         if (step != null && model.showIndoorLevel()) {
            IndoorLevelId level = IndoorLevelId.fromServerProto(step.levelProto);
            if (level != null) {
               this.controller.map.mapFeatureLoader.showLevel(level.point);
            }
         }

         Lazy<PlaceMarkerOverlay> personalPlaces = this.controller.personalPlaces;
         if (personalPlaces != null) {
            // Personal place markers stay suppressed while the route is shown; clearRouteState
            // restores them.
            personalPlaces.get().overlay.suppress();
         }
      }
   }
}
