/*
 * Runs a reroute against a list of offline routing engines, trying them in order until one yields
 * a route, then hands a RouteOutcome to the controller's event bus. Each engine's bytes are parsed
 * into a RouteSegment2, filtered by a presence bit and a DirectionsStatus, and turned into a
 * RouteBuilder by Route.create. For a drive route whose final step carries its own trip, that trip
 * is appended as walking legs, extending the polyline, steps, waypoints and trip totals. The
 * controller's cancelled flag is read before each engine call and again before publishing.
 */
package com.google.android.apps.gmm.navigation.service.reroute;

import android.content.Context;

import com.google.ag.a_2;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.ShapeConverter;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteBuilder;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteState;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.WaypointUpdater;
import com.google.android.apps.gmm.navigation.service.outcome.RouteOutcome;
import com.google.android.apps.gmm.offline.routing.OfflineRoutingEngine;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitStopInfo;
import com.google.common.logging.proto.PathStatus;
import com.google.maps.gmm.steps.StepMetadata;
import com.google.maps.proto.LodgingKind;
import com.google.maps.routing2.BinaryPayload;
import com.google.maps.routing2.Category;
import com.google.maps.model.directions.CategoryBuilder;
import com.google.maps.model.directions.DirectionsStatus;
import com.google.maps.model.directions.DirectionsStep;
import com.google.maps.routing2.Origin;
import com.google.maps.model.directions.OriginBuilder;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.model.directions.RouteDetailsBuilder;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.model.directions.StepLocation;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.model.directions.TrafficInfoBuilder;
import com.google.maps.model.directions.TripInfoBuilder;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.model.directions.TripLegBuilder;
import com.google.maps.model.travel.modes.TravelMode;

import java.util.Iterator;
import java.util.List;

public final class RerouteWorker implements Runnable {
  /**
   * Supplies the cancelled flag, the request passed to every engine, the Context for Route.create
   * and the listener that gets the outcome.
   */
  private final RerouteController controller;
  /**
   * Every element is cast to OfflineRoutingEngine in run, so the list may hold only engines; list
   * order decides which engine is tried first.
   */
  private final List routes;
  private final StepMetadata options;
  private final RouteLeg routeRequest;
  private final RouteSegment2 response;
  /**
   * Passed unchanged as the last argument of every engine.calculate call.
   */
  private final int routeIndex;
  /**
   * Handed to Route.create as the route's waypoints.
   */
  private final Waypoint[] steps;
  private final boolean allowReroute;
  /**
   * Passed to Route.create as the route's time value, next to two zero arguments.
   */
  private final long timestamp;

  public RerouteWorker(
      RerouteController controller,
      List routes,
      StepMetadata options,
      RouteLeg routeRequest,
      RouteSegment2 response,
      int routeIndex,
      Waypoint[] steps,
      boolean allowReroute,
      long timestamp) {
    this.controller = controller;
    this.routes = routes;
    this.options = options;
    this.routeRequest = routeRequest;
    this.response = response;
    this.routeIndex = routeIndex;
    this.steps = steps;
    this.allowReroute = allowReroute;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    RerouteController controller = this.controller;
    List routes = this.routes;
    a_2 options = this.options;
    RouteLeg routeRequest = this.routeRequest;
    a_2 response = this.response;
    int routeIndex = this.routeIndex;
    Waypoint[] steps = this.steps;
    boolean allowReroute = this.allowReroute;
    long timestamp = this.timestamp;

    // The loop ends with route set either to the first successfully built Route or to null when
    // the engines run out or the run is cancelled.
    Iterator iterator = routes.iterator();
    Route route;
    while (true) {
      if (!iterator.hasNext()) {
        route = null;
        break;
      }
      OfflineRoutingEngine engine = (OfflineRoutingEngine) iterator.next();
      // Checked before each engine call, so a cancel skips every engine not yet started, though a
      // calculation already running completes.
      if (controller.cancelled) {
        route = null;
        break;
      }

      // The engine returns a serialized RouteSegment2; the four request messages are serialized
      // through the same G() call on each.
      byte[] result = engine.calculate(options.G(), controller.request.G(), routeRequest.G(), response.G(), routeIndex);

      RouteSegment2 segment;
      try {
        // A result that fails to parse is reported and the next engine is tried, so one bad engine
        // does not end the search.
        segment = bk.b(RouteSegment2.defaultInstance, result);
      } catch (cf e) {
        Logger.report(new RuntimeException(e));
        continue;
      }

      // A missing segmentInfo falls back to the default instance, and the segment is used only
      // when bit 1 of its bitField0 is set.
      TransitSearchResult searchResult = segment.segmentInfo;
      if (searchResult == null) {
        searchResult = TransitSearchResult.DEFAULT_INSTANCE;
      }

      if ((searchResult.bitField0 & 1) == 0) {
        continue;
      }

      TransitSearchResult currentResult = segment.segmentInfo;
      if (currentResult == null) {
        currentResult = TransitSearchResult.DEFAULT_INSTANCE;
      }

      TransitRouteDetails routeDetails = currentResult.routeRequest;
      if (routeDetails == null) {
        routeDetails = TransitRouteDetails.DEFAULT_INSTANCE;
      }

      // A status number with no matching enum constant is treated as SUCCESS; any other known
      // status skips this engine.
      DirectionsStatus status = DirectionsStatus.forNumber(routeDetails.timeOffset);
      if (status == null) {
        status = DirectionsStatus.SUCCESS;
      }

      if (status != DirectionsStatus.SUCCESS) {
        continue;
      }

      RouteData routeData = new RouteData(segment);
      Context context = controller.context;
      LodgingKind kind = LodgingKind.REROUTE_AND_ALTERNATES_FROM_NEW_LOCATION;
      // When the request has no arrival or the arrival has no frequency, the default instances are
      // passed to Route.create instead of null.
      TransitStopInfo stopInfo = routeRequest.arrival;
      if (stopInfo == null) {
        stopInfo = TransitStopInfo.DEFAULT_INSTANCE;
      }

      RouteRequest4 frequency = stopInfo.frequency;
      if (frequency == null) {
        frequency = RouteRequest4.defaultInstance;
      }

      // A null builder means this segment could not become a route, so the next engine is tried.
      RouteBuilder builder = Route.create(routeData, timestamp, 0L, 0, context, kind, steps, allowReroute, frequency);
      if (builder == null) {
        continue;
      }

      builder.state = RouteState.REROUTING;
      Waypoint[] waypoints = builder.waypoints;
      Route2 route2 = builder.details;
      Polyline polyline = builder.polyline;
      RouteStep[] stepArray = builder.steps;
      // The walking-leg extension runs only for drive routes that have at least one DirectionsStep
      // and a non-null details, waypoints, polyline and step array.
      if (builder.travelMode == TravelMode.DRIVE && !builder.routeSteps.isEmpty()
          && route2 != null && waypoints != null && polyline != null && stepArray != null) {
        int stepsSize = builder.routeSteps.size();
        int waypointCount = waypoints.length;
        // Each DirectionsStep pairs with the waypoint at the same index; a size mismatch aborts
        // the whole run with an exception.
        if (stepsSize != waypointCount) {
          throw new IllegalStateException();
        }

        // The extension needs bit 1 in the last step's sequence and bit 4 in its location's
        // bitField0; otherwise the route is kept as built.
        int last = waypointCount - 1;
        if ((builder.routeSteps.get(last).sequence & 1) != 0) {
          StepLocation location = builder.routeSteps.get(last).location;
          if (((location == null ? StepLocation.DEFAULT_INSTANCE : location).bitField0 & 4) == 4) {
            // Appends the last step's trip to the route as walking legs and adds up its totals.
            DirectionsStep lastStep = builder.routeSteps.get(last);
            StepLocation lastLocation = lastStep.location;
            BinaryPayload payload = (lastLocation == null ? StepLocation.DEFAULT_INSTANCE : lastLocation).payload;
            int[] extraCoords = ShapeConverter.toIntArray(payload == null ? BinaryPayload.DEFAULT_INSTANCE : payload);
            Object emptyPolyline = Polyline.EMPTY;
            // The two coordinate arrays are concatenated, route first; for example 6 route values
            // and 4 extra values give a 10-value polyline whose first 6 are the original route.
            int[][] parts = {polyline.coords, extraCoords};
            int total = 0;
            for (int part = 0; part < 2; part++) {
              total += parts[part].length;
            }

            int[] merged = new int[total];
            int offset = 0;
            for (int part = 0; part < 2; part++) {
              int[] coords = parts[part];
              int coordsLength = coords.length;
              System.arraycopy(coords, 0, merged, offset, coordsLength);
              offset += coordsLength;
            }

            builder.polyline = new Polyline(merged);
            DirectionsStep finalStep = builder.routeSteps.get(last);
            Waypoint lastWaypoint = waypoints[last];
            int stepCount = stepArray.length;
            // Both the current step count and the last step's index feed StepBuilder, so new steps
            // continue the numbering; with 5 steps whose last index is 12, the new steps start at
            // count 5 and index 13.
            int lastIndex = stepArray[stepCount - 1].index;
            StepLocation stepLocation = finalStep.location;
            if (stepLocation == null) {
              stepLocation = StepLocation.DEFAULT_INSTANCE;
            }

            TripInfoProto stepTrip = stepLocation.tripInfo;
            TripInfoProto legTrip = stepTrip == null ? TripInfoProto.DEFAULT_INSTANCE : stepTrip;
            Route2 legRoute = new Route2(legTrip);
            RouteStep[] newSteps;
            // A trip with no legs adds no steps, but the polyline, waypoints and trip totals below
            // are still extended.
            if (legRoute.legs.length == 0) {
              newSteps = new RouteStep[0];
            } else {
              // The added legs run from the place in the step's route response options to the
              // route's last waypoint.
              Waypoint[] legWaypoints = new Waypoint[2];
              RouteResponse routeResponse = stepLocation.routeResponse;
              PlaceDetails placeDetails = (routeResponse == null ? RouteResponse.defaultInstance : routeResponse).options;
              legWaypoints[0] = Waypoint.of(placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : placeDetails);
              legWaypoints[1] = lastWaypoint;
              LegStep[] legs = legRoute.legs;
              BinaryPayload legPayload = stepLocation.payload;
              newSteps = StepBuilder.buildSteps(
                  legs,
                  Polyline.fromPayload(legPayload == null ? BinaryPayload.DEFAULT_INSTANCE : legPayload),
                  legWaypoints,
                  stepCount,
                  lastIndex + 1
              );
            }

            int newCount = newSteps.length;
            // Existing steps keep their positions and the new steps follow them; for example 5 old
            // and 3 new give an 8-element array.
            RouteStep[] combinedSteps = new RouteStep[stepCount + newCount];
            System.arraycopy(stepArray, 0, combinedSteps, 0, stepCount);
            System.arraycopy(newSteps, 0, combinedSteps, stepCount, newCount);
            builder.steps = combinedSteps;
            // Waypoints are recomputed from the old array and the last DirectionsStep.
            builder.waypoints = WaypointUpdater.updateWaypoints(waypoints, lastStep);
            TripInfoProto currentTrip = route2.tripInfo;
            StepLocation addedLocation = lastStep.location;
            TripInfoProto addedTrip = (addedLocation == null ? StepLocation.DEFAULT_INSTANCE : addedLocation).tripInfo;
            if (addedTrip == null) {
              addedTrip = TripInfoProto.DEFAULT_INSTANCE;
            }

            // The route's current trip is rebuilt through its builder type so that the added
            // trip's legs can be appended after its existing legs.
            bl tripBuilder = (bl) currentTrip.a(br.e, null);
            tripBuilder.G();
            bk tripMessage = tripBuilder.b_3;
            ds.a.a(tripMessage.getClass()).b(tripMessage, currentTrip);
            TripInfoBuilder tripInfoBuilder = (TripInfoBuilder) tripBuilder;
            // Each added leg is copied, its details get travel mode WALK with presence bit 1 set,
            // and the rebuilt leg is appended to the trip being built.
            for (TripLeg leg : addedTrip.legs) {
              bl legBuilder = (bl) leg.a(br.e, null);
              legBuilder.G();
              bk legMessage = legBuilder.b_3;
              ds.a.a(legMessage.getClass()).b(legMessage, leg);
              TripLegBuilder tripLegBuilder = (TripLegBuilder) legBuilder;
              bk legDetails = leg.details;
              if (legDetails == null) {
                legDetails = RouteDetails.DEFAULT_INSTANCE;
              }

              bl legDetailsBuilder = (bl) legDetails.a(br.e, null);
              legDetailsBuilder.G();
              bk legDetailsMessage = legDetailsBuilder.b_3;
              ds.a.a(legDetailsMessage.getClass()).b(legDetailsMessage, legDetails);
              RouteDetailsBuilder walkDetailsBuilder = (RouteDetailsBuilder) legDetailsBuilder;
              TravelMode walk = TravelMode.WALK;
              walkDetailsBuilder.G();
              RouteDetails walkDetails = (RouteDetails) walkDetailsBuilder.b_3;
              // The WALK constant is never null, so this check never throws.
              if (walk == null) {
                throw new NullPointerException();
              }

              walkDetails.bitField0 |= 1;
              walkDetails.travelMode = walk.number;
              tripLegBuilder.G();
              TripLeg updatedLeg = (TripLeg) tripLegBuilder.b_3;
              updatedLeg.details = (RouteDetails) walkDetailsBuilder.L();
              updatedLeg.bitField0 |= 1;
              TripLeg builtLeg = (TripLeg) tripLegBuilder.L();
              tripInfoBuilder.G();
              TripInfoProto tripInProgress = (TripInfoProto) tripInfoBuilder.b_3;
              if (builtLeg == null) {
                throw new NullPointerException();
              }

              if (!tripInProgress.legs.a()) {
                tripInProgress.legs = bk.a(tripInProgress.legs);
              }

              tripInProgress.legs.add(builtLeg);
            }

            // Missing details on either trip count as the default instance, so their origin value
            // and category count are read from the default instance.
            RouteDetails currentDetails = currentTrip.details;
            if (currentDetails == null) {
              currentDetails = RouteDetails.DEFAULT_INSTANCE;
            }

            RouteDetails addedDetails = addedTrip.details;
            if (addedDetails == null) {
              addedDetails = RouteDetails.DEFAULT_INSTANCE;
            }

            bl currentDetailsBuilder = (bl) currentDetails.a(br.e, null);
            currentDetailsBuilder.G();
            bk currentDetailsMessage = currentDetailsBuilder.b_3;
            ds.a.a(currentDetailsMessage.getClass()).b(currentDetailsMessage, currentDetails);
            RouteDetailsBuilder mergedDetails = (RouteDetailsBuilder) currentDetailsBuilder;

            // The merged origin value is the sum of both trips' values; for example 300 and 120
            // give 420, stored with bit 4 set on the merged details.
            OriginBuilder originBuilder = (OriginBuilder) Origin.DEFAULT_INSTANCE.a(br.e, null);
            Origin currentOrigin = currentDetails.origin;
            int currentValue = (currentOrigin == null ? Origin.DEFAULT_INSTANCE : currentOrigin).value;
            Origin addedOrigin = addedDetails.origin;
            int addedValue = (addedOrigin == null ? Origin.DEFAULT_INSTANCE : addedOrigin).value;
            originBuilder.G();
            Origin origin = (Origin) originBuilder.b_3;
            origin.bitField0 |= 1;
            origin.value = currentValue + addedValue;
            mergedDetails.G();
            RouteDetails detailsWithOrigin = (RouteDetails) mergedDetails.b_3;
            detailsWithOrigin.origin = (Origin) originBuilder.L();
            detailsWithOrigin.bitField0 |= 4;

            // The merged category count is likewise the sum of both counts, stored with bit 8 set
            // on the merged details.
            CategoryBuilder categoryBuilder = (CategoryBuilder) Category.DEFAULT_INSTANCE.a(br.e, null);
            Category currentCategory = currentDetails.category;
            int currentCount = (currentCategory == null ? Category.DEFAULT_INSTANCE : currentCategory).count;
            Category addedCategory = addedDetails.category;
            int addedCount = (addedCategory == null ? Category.DEFAULT_INSTANCE : addedCategory).count;
            categoryBuilder.G();
            Category category = (Category) categoryBuilder.b_3;
            category.bitField0 |= 1;
            category.count = currentCount + addedCount;
            mergedDetails.G();
            RouteDetails detailsWithCategory = (RouteDetails) mergedDetails.b_3;
            detailsWithCategory.category = (Category) categoryBuilder.L();
            detailsWithCategory.bitField0 |= 8;

            // Traffic info is read from the merged details built so far, which start as a copy of
            // the current trip's details.
            bk traffic = ((RouteDetails) mergedDetails.b_3).trafficInfo;
            if (traffic == null) {
              traffic = TrafficInfo.DEFAULT_INSTANCE;
            }

            bl trafficBuilder = (bl) traffic.a(br.e, null);
            trafficBuilder.G();
            bk trafficMessage = trafficBuilder.b_3;
            ds.a.a(trafficMessage.getClass()).b(trafficMessage, traffic);
            TrafficInfoBuilder trafficInfoBuilder = (TrafficInfoBuilder) trafficBuilder;
            // Only when that traffic info has bit 1 set is its category count raised by the added
            // trip's category count; the result is stored with bit 0x100 set on the merged
            // details.
            if ((((TrafficInfo) trafficInfoBuilder.b_3).bitField0 & 1) != 0) {
              CategoryBuilder trafficCategoryBuilder = (CategoryBuilder) Category.DEFAULT_INSTANCE.a(br.e, null);
              Category trafficCategory = ((TrafficInfo) trafficInfoBuilder.b_3).category;
              int trafficCount = (trafficCategory == null ? Category.DEFAULT_INSTANCE : trafficCategory).count;
              Category addedTrafficCategory = addedDetails.category;
              int addedTrafficCount =
                  (addedTrafficCategory == null ? Category.DEFAULT_INSTANCE : addedTrafficCategory).count;
              trafficCategoryBuilder.G();
              Category mergedCategory = (Category) trafficCategoryBuilder.b_3;
              mergedCategory.bitField0 |= 1;
              mergedCategory.count = trafficCount + addedTrafficCount;
              trafficInfoBuilder.G();
              TrafficInfo trafficInProgress = (TrafficInfo) trafficInfoBuilder.b_3;
              trafficInProgress.category = (Category) trafficCategoryBuilder.L();
              trafficInProgress.bitField0 |= 1;
              mergedDetails.G();
              RouteDetails detailsWithTraffic = (RouteDetails) mergedDetails.b_3;
              detailsWithTraffic.trafficInfo = (TrafficInfo) trafficInfoBuilder.L();
              detailsWithTraffic.bitField0 |= 0x100;
            }

            // The merged details go onto the rebuilt trip with bit 4 of bitField1 set, and the
            // builder's details are replaced by a Route2 wrapping that trip.
            tripInfoBuilder.G();
            TripInfoProto tripWithDetails = (TripInfoProto) tripInfoBuilder.b_3;
            tripWithDetails.details = (RouteDetails) mergedDetails.L();
            tripWithDetails.bitField1 |= 4;
            TripInfoProto mergedTrip = (TripInfoProto) tripInfoBuilder.L();
            builder.details = new Route2(mergedTrip);
          }
        }
      }

      // The first engine whose result reaches this point wins; later engines are not called.
      route = new Route(builder);
      break;
    }

    // A run cancelled at any time before this check publishes nothing, not even the no-path
    // outcome.
    if (!controller.cancelled) {
      RouteOutcome outcome;
      // A null route here means every engine failed or was skipped, which is reported as
      // NO_PATH_FOUND.
      if (route == null) {
        PathStatus pathStatus = PathStatus.NO_PATH_FOUND;
        outcome = new RouteOutcome(pathStatus);
      } else {
        outcome = new RouteOutcome(route);
      }

      // The outcome, success or no path, is passed to the controller's listener through its
      // unregister method.
      controller.listener.unregister(outcome);
    }

  }

}
