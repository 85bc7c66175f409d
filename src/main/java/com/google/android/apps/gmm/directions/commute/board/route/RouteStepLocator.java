/*
 * Works out, for one step of a trip addressed by leg and step index, the part of the route
 * polyline it covers and the Waypoints for its two ends. Neighbouring steps are found by scanning
 * forward or backward across leg boundaries, and the marker searches skip walking steps shorter
 * than minWalkDuration. A neighbour's transit address supplies a marker when its flags allow,
 * otherwise a point of the given path does. Instances hold just a ResourceHolder; the work is done
 * in static methods.
 */
package com.google.android.apps.gmm.directions.commute.board.route;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.a.ao;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.routing.StepDetails;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;

import org.b.a.n;

public final class RouteStepLocator {
   /**
    * Walking steps count as neighbours only when their category durationSeconds reaches this
    * value's b divided by 1000.
    */
   private static final n minWalkDuration = n.c(5L);
   public final ResourceHolder resourceHolder;

   /**
    * Package-private entry point that wraps the Resources in a new ResourceHolder.
    */
   RouteStepLocator(Resources resources) {
      this(new ResourceHolder(resources));
   }

   private RouteStepLocator(ResourceHolder resourceHolder) {
      this.resourceHolder = resourceHolder;
   }

   /**
    * Slices path from the coordIndex of the step's first detail to an end taken from the next step
    * with details: that step's first coordIndex when it is transit or a departure, else this
    * step's own last coordIndex, or the path's last point when no later step has details. Details
    * at 10 and 14 with a transit next step at 20 give points 10 to 20; a plain next step gives 10
    * to 14.
    */
   public static Polyline trimPathToStep(Polyline path, TripInfoProto trip, int legIndex, int stepIndex) {
      TripStep step = trip.legs.get(legIndex).steps.get(stepIndex);
      // Without details there is no start coordIndex, so such a step is rejected.
      if (step.stepDetails.size() <= 0) {
         throw new IllegalArgumentException();
      }
      TripStep nextStep = findNextStepMatching(trip, legIndex, stepIndex, candidate -> candidate.stepDetails.size() > 0);
      StepDetails nextDetails;
      if (nextStep != null) {
         nextDetails = nextStep.stepDetails.get(0);
      } else {
         nextDetails = null;
      }

      int startIndex = step.stepDetails.get(0).coordIndex;
      int endIndex;
      if (nextDetails == null) {
         // coords holds x,y pairs, so this is the index of the last point.
         endIndex = (path.coords.length >> 1) - 1;
      } else {
         RouteDetails routeDetails = nextDetails.routeDetails;
         if (routeDetails == null) {
            routeDetails = RouteDetails.defaultInstance;
         }

         boolean nextIsTransit = false;
         // Travel mode counts only when bit 1 of flags is set, and an unknown number becomes
         // DRIVE, so only an explicit TRANSIT ends the slice at the next step's start.
         if ((routeDetails.flags & 1) != 0) {
            TravelMode travelMode = TravelMode.forNumber(routeDetails.travelMode);
            nextIsTransit = (travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.TRANSIT;
         }

         if (nextIsTransit) {
            endIndex = nextDetails.coordIndex;
         } else {
            boolean nextIsDeparture = false;
            // The maneuver likewise counts only with bit 32 set; unknown values become
            // MANEUVER_UNKNOWN, never DEPART.
            if ((nextDetails.flags & 32) == 32) {
               ManeuverType maneuver = ManeuverType.forNumber(nextDetails.maneuver);
               nextIsDeparture = (maneuver == null ? ManeuverType.MANEUVER_UNKNOWN : maneuver) == ManeuverType.DEPART;
            }

            if (nextIsDeparture) {
               endIndex = nextDetails.coordIndex;
            } else {
               int detailCount = step.stepDetails.size();
               endIndex = step.stepDetails.get(detailCount - 1).coordIndex;
            }
         }
      }

      // The increment passes one past the inclusive end point index to PathSegment.
      PathSegment segment = new PathSegment(path, startIndex, ++endIndex);
      return Polyline.slice(segment.polyline, segment.start, segment.end);
   }

   /**
    * Returns marker unchanged for leg 0, step 0. Otherwise uses the startAddress of the nearest
    * earlier usable step when bit 2 of its transit flags is set, and falls back to a Waypoint at
    * the first point of path, which therefore needs at least one x,y pair.
    */
   public static Waypoint getStepStartMarker(Polyline path, TripInfoProto trip, int legIndex, int stepIndex, Waypoint marker) {
      if (legIndex != 0 || stepIndex != 0) {
         // Non-walking steps, including an unknown mode read as DRIVE, always pass; walking steps
         // need the minimum duration.
         ao<TripStep, Boolean> isUsableStep = candidate -> {
            RouteDetails routeDetails = candidate.routeDetails;
            TravelMode travelMode = TravelMode.forNumber((routeDetails == null ? RouteDetails.defaultInstance : routeDetails).travelMode);
            boolean usable;
            if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.WALK) {
               RouteDetails walkDetails = candidate.routeDetails;
               Category category = (walkDetails == null ? RouteDetails.defaultInstance : walkDetails).category;
               usable = (category == null ? Category.defaultInstance : category).durationSeconds >= minWalkDuration.b / 1000L;
            } else {
               usable = true;
            }
            return usable;
         };

         // Walk backwards, across legs, to the closest preceding step that passes the filter.
         TripStep previousStep;
         // Entering a leg with stepIndex -1 resets it to the leg's size, so the first decrement
         // lands on its last step: from leg 1, step 0, the scan moves to leg 0 and, with 3 steps
         // there, tests steps 2, 1, then 0.
         search:
         while (true) {
            // Passing leg 0 means no earlier step qualified.
            if (legIndex < 0) {
               previousStep = null;
               break;
            }
            TripLeg leg = trip.legs.get(legIndex);
            if (stepIndex == -1) {
               stepIndex = leg.steps.size();
            }
            do {
               stepIndex--;
               if (stepIndex < 0) {
                  legIndex--;
                  stepIndex = -1;
                  continue search;
               }
               previousStep = leg.steps.get(stepIndex);
            } while (!isUsableStep.a(previousStep));
            break;
         }

         // Without a previous step, or with bit 2 clear, the path's first point is used instead.
         if (previousStep != null) {
            TransitRouteDetails transitDetails = previousStep.transitDetails;
            if (((transitDetails == null ? TransitRouteDetails.defaultInstance : transitDetails).flags & 2) == 2) {
               TransitRouteDetails details = previousStep.transitDetails;
               Address2 startAddress = (details == null ? TransitRouteDetails.defaultInstance : details).startAddress;
               marker = buildMarkerFromStep(startAddress == null ? Address2.defaultInstance : startAddress);
               return marker;
            }
         }

         PlaceMarkerBuilder builder = Waypoint.builder();
         int[] coords = path.coords;
         WorldPoint start = new WorldPoint(coords[0], coords[1], 0);
         // Inverse Mercator projection of the world y coordinate, giving half the latitude in radians.
         double halfLatitude = Math.atan(Math.exp(start.y * 5.8516723170686385E-9D)) + -0.7853981633974483D;
         // Doubling gives latitude in radians, and the factor converts radians to degrees.
         builder.location = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232D, WorldPoint.xToLongitude(start.x));
         marker = new Waypoint(builder);
         return marker;
      }

      return marker;
   }

   /**
    * Returns marker unchanged for the last step of the last leg; otherwise uses the endAddress of
    * the nearest later usable step when bit 1 of its transit flags is set, else a Waypoint at the
    * last point of path.
    */
   public static Waypoint getStepEndMarker(Polyline path, TripInfoProto trip, int legIndex, int stepIndex, Waypoint marker) {
      int legCount = trip.legs.size();
      int lastStepIndex = trip.legs.get(legIndex).steps.size() - 1;
      if (legIndex != legCount - 1 || stepIndex != lastStepIndex) {
         TripStep nextStep = findNextStepMatching(trip, legIndex, stepIndex, candidate -> {
            RouteDetails routeDetails = candidate.routeDetails;
            TravelMode travelMode = TravelMode.forNumber((routeDetails == null ? RouteDetails.defaultInstance : routeDetails).travelMode);
            boolean usable;
            if ((travelMode == null ? TravelMode.DRIVE : travelMode) == TravelMode.WALK) {
               RouteDetails walkDetails = candidate.routeDetails;
               Category category = (walkDetails == null ? RouteDetails.defaultInstance : walkDetails).category;
               usable = (category == null ? Category.defaultInstance : category).durationSeconds >= minWalkDuration.b / 1000L;
            } else {
               usable = true;
            }
            return usable;
         });

         if (nextStep != null) {
            TransitRouteDetails transitDetails = nextStep.transitDetails;
            if (((transitDetails == null ? TransitRouteDetails.defaultInstance : transitDetails).flags & 1) != 0) {
               TransitRouteDetails details = nextStep.transitDetails;
               Address2 endAddress = (details == null ? TransitRouteDetails.defaultInstance : details).endAddress;
               marker = buildMarkerFromStep(endAddress == null ? Address2.defaultInstance : endAddress);
               return marker;
            }
         }

         PlaceMarkerBuilder builder = Waypoint.builder();
         int[] coords = path.coords;
         // coords holds x,y pairs, so length 8 (four points) puts the last x at 6 and y at 7.
         int lastPoint = coords.length - 2;
         WorldPoint end = new WorldPoint(coords[lastPoint], coords[lastPoint + 1], 0);
         // Inverse Mercator projection of the world y coordinate, giving half the latitude in radians.
         double halfLatitude = Math.atan(Math.exp(end.y * 5.8516723170686385E-9D)) + -0.7853981633974483D;
         builder.location = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232D, WorldPoint.xToLongitude(end.x));
         marker = new Waypoint(builder);
      }

      return marker;
   }

   /** Returns the first step after the given position, continuing into later legs, that matches the filter. */
   @f.a.a_2
   private static TripStep findNextStepMatching(TripInfoProto trip, int legIndex, int stepIndex, ao<TripStep, Boolean> filter) {
      // A legIndex at or beyond the leg count returns null at once.
      while (legIndex < trip.legs.size()) {
         TripLeg leg = trip.legs.get(legIndex);
         for (int index = stepIndex + 1; index < leg.steps.size(); ++index) {
            TripStep step = leg.steps.get(index);
            if (filter.a(step).booleanValue()) {
               return step;
            }
         }

         ++legIndex;
         // Later legs are scanned from their first step, since the loop starts at stepIndex + 1.
         stepIndex = -1;
      }

      return null;
   }

   /**
    * Builds a resolved Waypoint that copies only what the flags mark: bit 1 the address text, bit
    * 64 the coordinates, bit 1024 the feature id.
    */
   private static Waypoint buildMarkerFromStep(Address2 address) {
      PlaceMarkerBuilder builder = Waypoint.builder();
      builder.resolved = true;
      int flags = address.flags;
      if ((flags & 1) != 0) {
         builder.address = address.address;
      }

      if ((flags & 64) == 64) {
         CoordinatePair coordinates = address.coordinatePair;
         // A null coordinatePair becomes the default instance, so location is still set whenever
         // bit 64 is on.
         if (coordinates == null) {
            coordinates = CoordinatePair.defaultInstance;
         }

         builder.location = new LatLng2(coordinates.latitude, coordinates.longitude);
      }

      if ((address.flags & 1024) == 1024) {
         builder.featureId = FeatureId.fromCdocProto(address.featureCdoc);
      }

      return new Waypoint(builder);
   }
}
