/*
 * This subscriber delivers typed events to the DirectionsFragment held by its payload. It picks
 * one of nine cases by the type fixed at construction. The cases handle location fixes and
 * location state, a view update, location availability, route anchor changes, state reset, a
 * background update, and license-plate restriction updates to the stored route request. The
 * two-argument constructor always selects type 8; the other constructor takes the type and the
 * delivery thread explicitly. The cases share state through the fragment's fields, chiefly
 * directionsState and the pending request fields.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.api.LocationProviderStates;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.PhotoTakenModule;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.polyline.RouteAnchor;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.directions.RouteRequest;
import com.google.au.proto.directions.RouteRequestBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.RouteAvoidOptions;
import com.google.maps.routing2.RouteAvoidOptionsBuilder;

public final class DirectionsSubscriber<T> extends TypedEvent<T> {
   // Selects which handler this subscriber dispatches to.
   private final int type;

   /**
    * Uses the parent's default delivery thread and always selects the route-request case, 8.
    */
   DirectionsSubscriber(Class<?> eventClass, T target) {
      super(eventClass, target);
      this.type = 8;
   }

   DirectionsSubscriber(int type, Class<?> eventClass, T target, ThreadType threadType) {
      super(eventClass, target, threadType);
      this.type = type;
   }

   @Override
   public final void handleEvent(Object event) {
      switch(this.type) {
      case 0: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         LocationFix locationFix = (LocationFix)event;
         holder.directions.onLocationChanged(locationFix);
         break;
      }
      case 1: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         PhotoTakenModule locationState = (PhotoTakenModule)event;
         holder.directions.onLocationStateChanged(locationState);
         break;
      }
      case 2: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         DirectionsFragment directions = holder.directions;
         ExpandingStateHolder fragmentHost = holder.directions.fragmentHost;
         // A missing fragmentHost throws before updateView runs, so no partial update happens.
         if(fragmentHost == null) {
            throw new NullPointerException();
         }

         // Passes fixed arguments plus the host's current expanding state.
         directions.updateView(12, fragmentHost.expandingState, false, false, true);
         break;
      }
      case 3: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         LocationSnapshot snapshot = (LocationSnapshot)event;
         DirectionsFragment directions = holder.directions;
         LocationProviderStates states = snapshot.state;
         LocationAvailabilityState enabled = LocationAvailabilityState.ENABLED;
         // Location counts as available when any one of the gps, network or general location
         // states is ENABLED.
         if(states.gpsState == enabled || states.networkState == enabled || states.locationState == enabled) {
            // A pending route request is sent only once a location is actually present. Both flags
            // are cleared first, so a later availability event does not send it again.
            if(directions.locationProvider.hasLocation() && directions.isRouteRequestPending) {
               directions.awaitingLocationFix = false;
               directions.isRouteRequestPending = false;
               UserActionEvent userEvent = directions.directionsState.getUserActionEvent();
               DirectionsState directionsState = directions.directionsState;
               RouteOptionsUpdateTask updateTask = new RouteOptionsUpdateTask(directionsState);
               // With a pending request present, the action runs at once as request type 11.
               // Otherwise the type, event and callback are stored on the fragment for later, and
               // any fallback request is dropped.
               if(directions.pendingRequest != null) {
                  directions.handleAction(11, userEvent, null, updateTask);
               } else {
                  directions.directionsRequestType = 11;
                  directions.pendingLandmarkRef = userEvent;
                  directions.pendingFallbackRequest = null;
                  directions.pendingCallback = updateTask;
               }
            }
         } else if(directions.hasMyLocationStop() && directions.isNavigationActive && !directions.awaitingLocationFix) {
            directions.isNavigationActive = false;
            directions.requestLocationPermissionIfNeeded();
         }
         break;
      }
      case 4: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         RouteAnchor anchor = (RouteAnchor)event;
         DirectionsFragment directions = holder.directions;
         Route route = anchor.location;
         // checkCurrentThread(true) checks that the handler is running on the UI thread before any
         // fragment state is read.
         ThreadType.UI_THREAD.checkCurrentThread(true);
         if(directions.isShowing) {
            FragmentHost host = directions.hostActivity;
            if(host == null) {
               throw new NullPointerException();
            }

            // Step details are shown only when the anchored route differs from the active one,
            // using the route's own index. Anchoring to the already active route changes nothing.
            if(route != directions.directionsState.getActiveRoute(host)) {
               directions.showStepDetails(host, route.routeIndex, false);
            }
         }
         break;
      }
      case 5:
         throw new IllegalStateException();
      case 6: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         // reset runs while holding the state's monitor, so it cannot interleave with other code
         // that synchronizes on the same object.
         synchronized(holder.directions.directionsState) {
            holder.directions.directionsState.reset();
         }
         break;
      }
      case 7: {
         DirectionsFragment directions = ((DirectionsFragmentHolder)this.payload).directions;
         // The update is handed to the background thread pool instead of running on the delivering
         // thread.
         directions.backgroundExecutor2.execute(() -> directions.runBackgroundUpdate(), ThreadType.BACKGROUND_THREADPOOL);
         break;
      }
      case 8: {
         DirectionsFragmentHolder holder = (DirectionsFragmentHolder)this.payload;
         RouteModeCounts options = ((RouteRequestParams)event).options;
         if(options != null) {
            if(options == null) {
               throw new NullPointerException();
            }

            // A missing avoid type gives null, which the checks below treat as absent.
            Integer oddPlate = options.travelModeCounts.get(AvoidType.AVOID_ODD_PLATE_ROADS);
            Integer evenPlate = options.travelModeCounts.get(AvoidType.AVOID_EVEN_PLATE_ROADS);
            Integer rodizio = options.travelModeCounts.get(AvoidType.AVOID_RODIZIO_AREAS);
            int plateRestriction;
            // Priority: a nonzero odd count gives 0, else a nonzero even count gives 1, else the
            // rodizio count is used as is, else -1. For example, odd 0 and even 2 give 1; with
            // neither present and rodizio 3, the result is 3.
            if(oddPlate != null && oddPlate.intValue() != 0) {
               plateRestriction = 0;
            } else if(evenPlate != null && evenPlate.intValue() != 0) {
               plateRestriction = 1;
            } else if(rodizio != null) {
               plateRestriction = rodizio.intValue();
            } else {
               plateRestriction = -1;
            }

            // Copy the current request, set the plate restriction on its avoid options and store it back.
            RouteRequest currentRequest = holder.directions.directionsState.getRouteRequest();
            com.google.ag.bl requestBuilderBase = (com.google.ag.bl)RouteRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            requestBuilderBase.G();
            com.google.ag.bk requestInstance = requestBuilderBase.b_3;
            com.google.ag.ds.a.a(requestInstance.getClass()).b(requestInstance, currentRequest);
            RouteRequestBuilder requestBuilder = (RouteRequestBuilder)requestBuilderBase;
            RouteAvoidOptions vehicle = currentRequest.vehicle;
            // A request without vehicle options starts from the default avoid options.
            RouteAvoidOptions avoidOptions = vehicle == null ? RouteAvoidOptions.DEFAULT_INSTANCE : vehicle;
            com.google.ag.bl avoidBuilderBase = (com.google.ag.bl)RouteAvoidOptions.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            avoidBuilderBase.G();
            com.google.ag.bk avoidInstance = avoidBuilderBase.b_3;
            com.google.ag.ds.a.a(avoidInstance.getClass()).b(avoidInstance, avoidOptions);
            RouteAvoidOptionsBuilder avoidBuilder = (RouteAvoidOptionsBuilder)avoidBuilderBase;
            avoidBuilder.G();
            RouteAvoidOptions updatedAvoidOptions = (RouteAvoidOptions)avoidBuilder.b_3;
            // Sets the presence bit for licensePlateRestriction, so the field counts as set even
            // when its value is 0.
            updatedAvoidOptions.bitField0_ |= 0x200;
            updatedAvoidOptions.licensePlateRestriction = plateRestriction;
            requestBuilder.G();
            RouteRequest updatedRequest = (RouteRequest)requestBuilder.b_3;
            updatedRequest.vehicle = (RouteAvoidOptions)(com.google.ag.bk)avoidBuilder.L();
            // Marks vehicle as present on the rebuilt request.
            updatedRequest.bitField0_ |= 2;
            RouteRequest builtRequest = (RouteRequest)(com.google.ag.bk)requestBuilder.L();
            // The rebuilt request replaces the stored one. When the event carried no options, the
            // stored request is left as it was.
            holder.directions.directionsState.setRouteRequest(builtRequest);
         }
         break;
      }
      default:
         // A type outside 0 to 8 is only caught here, when an event is delivered, not at
         // construction.
         throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }

   }
}
