/*
 * Finds which route description in a trip corresponds to a given route, resuming from one of the
 * route's step groups. findMatchingStepGroup compares the first leg of each candidate's trip info
 * with the first leg of the route's trip info from stepGroupId on. Before comparing, it lines the
 * two up, possibly skipping one leading walking group on either side. Aligned step groups must
 * share a travel mode, and transit groups must also agree on departure and arrival stops through
 * stopsMatch and timesMatch. The strict flag decides whether stop times must be equal or may
 * differ within a tolerance. The class keeps no state between calls.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteDescription;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.common.base.Objects;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.model.directions.TransitStop;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;
import com.google.maps.model.types.travel.TravelMode;

import javax.inject.Inject;

public class TripMatcher {

    @Inject
    public TripMatcher(ReplayController replayController) {
        new TripDumper();
        new StringBuilder();
    }

    /**
     * Returns the index in trip.routeData.routeDescriptions of the first description whose trip
     * matches. It returns -1 when the route has no description or nothing matches. stepGroupId is
     * a position in the first leg of the route.
     */
    public final int findMatchingStepGroup(Trip trip, Route route, int stepGroupId, boolean strict) {
        int i = -1;
        RouteDescription routeDescription = route.routeDescription;
        if (routeDescription != null) {
            int i2;
            TripInfoProto tripInfoProto;
            RouteData routeData = trip.routeData;
            RouteDescription[] routeDescriptions;
            i2 = 0;
            while (true) {
                routeDescriptions = routeData.routeDescriptions;
                if (i2 >= routeDescriptions.length) {
                    break;
                }
                routeData.getRoute(i2);
                i2++;
            }
            // Candidates are tried in array order, so when several match, the lowest index wins.
            for (i2 = 0; i2 < routeDescriptions.length; i2++) {
                tripInfoProto = routeDescriptions[i2].tripInfo;
                TripInfoProto tripInfoProto2 = routeDescription.tripInfo;
                TripDumper.dumpTrip("Trip a: ", tripInfoProto, NullTripLog.INSTANCE);
                TripDumper.dumpTrip(new StringBuilder(33).append("Trip b (step group ").append(stepGroupId).append("): ").toString(), tripInfoProto2, NullTripLog.INSTANCE);
                boolean tripsMatch;
                // A trip without legs cannot match, and the loop moves on to the next candidate.
                if (tripInfoProto.legs.size() <= 0 || tripInfoProto2.legs.size() <= 0) {
                    tripsMatch = false;
                } else {
                    int numberOfStepGroupsToCompare = 0;
                    int aStartStepGroup = 0;
                    int bStartStepGroup = 0;
                    boolean alignable = false;
                    TripLeg aTripLeg = tripInfoProto.legs.get(0);
                    TripLeg bTripLeg = tripInfoProto2.legs.get(0);
                    int aNumStepGroups = aTripLeg.stepGroups.size();
                    // The route's step groups counted from stepGroupId on; for 6 groups and a
                    // stepGroupId of 2, this is 4.
                    int bNumStepGroupsFromId = bTripLeg.stepGroups.size() - stepGroupId;
                    // Equal counts align directly. With 4 groups in the candidate, candidate
                    // groups 0 to 3 are paired with route groups 2 to 5.
                    if (aNumStepGroups == bNumStepGroupsFromId) {
                        numberOfStepGroupsToCompare = bNumStepGroupsFromId;
                        aStartStepGroup = 0;
                        bStartStepGroup = stepGroupId;
                        alignable = true;
                    } else {
                        // One extra leading walking step group on either side is skipped.
                        if (aNumStepGroups == bNumStepGroupsFromId + 1) {
                            // Here the candidate has one extra group, for example 5 against 4. If
                            // its group 0 is walking, that group is skipped and groups 1 to 4 pair
                            // with route groups 2 to 5.
                            TripStep aFirstStepGroup = aTripLeg.stepGroups.get(0);
                            TravelMode tripLegMode = TravelMode.forNumber((aFirstStepGroup.routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : aFirstStepGroup.routeDetails).travelMode);
                            if (tripLegMode == null) {
                                tripLegMode = TravelMode.DRIVE;
                            }
                            if (Objects.equal(TravelMode.WALK, tripLegMode)) {
                                numberOfStepGroupsToCompare = bNumStepGroupsFromId;
                                aStartStepGroup = 1;
                                bStartStepGroup = stepGroupId;
                                alignable = true;
                            }
                        }
                        // Here the route side has one extra group, for example 3 against 4. If the
                        // route's group at stepGroupId is walking, candidate groups 0 to 2 pair
                        // with route groups 3 to 5. This case is tried only when the previous one
                        // did not align.
                        if (!alignable && aNumStepGroups == bNumStepGroupsFromId - 1) {
                            TripStep bFirstStepGroup = bTripLeg.stepGroups.get(stepGroupId);
                            TravelMode tripLegMode = TravelMode.forNumber((bFirstStepGroup.routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : bFirstStepGroup.routeDetails).travelMode);
                            if (tripLegMode == null) {
                                tripLegMode = TravelMode.DRIVE;
                            }
                            if (Objects.equal(TravelMode.WALK, tripLegMode)) {
                                numberOfStepGroupsToCompare = bNumStepGroupsFromId - 1;
                                aStartStepGroup = 0;
                                bStartStepGroup = stepGroupId + 1;
                                alignable = true;
                            }
                        }
                    }
                    // Counts that differ by more than one, or an extra group that is not walking,
                    // leave the trips unaligned and unmatched. Once aligned, the loop below can
                    // only set the result to false, and zero pairs to compare count as a match.
                    tripsMatch = alignable;
                    if (alignable) {
                        for (int i3 = 0; i3 < numberOfStepGroupsToCompare; i3++) {
                            TripStep aStepGroup = aTripLeg.stepGroups.get(i3 + aStartStepGroup);
                            TripStep bStepGroup = bTripLeg.stepGroups.get(i3 + bStartStepGroup);
                            // A mode number that forNumber does not recognize is read as DRIVE on
                            // both sides, so it compares equal to DRIVE or to another unrecognized
                            // mode.
                            TravelMode aTravelMode = TravelMode.forNumber((aStepGroup.routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : aStepGroup.routeDetails).travelMode);
                            if (aTravelMode == null) {
                                aTravelMode = TravelMode.DRIVE;
                            }
                            TravelMode bTravelMode = TravelMode.forNumber((bStepGroup.routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : bStepGroup.routeDetails).travelMode);
                            if (bTravelMode == null) {
                                bTravelMode = TravelMode.DRIVE;
                            }
                            if (!Objects.equal(aTravelMode, bTravelMode)) {
                                tripsMatch = false;
                                break;
                            }
                            // Only transit groups are checked beyond their mode; walking and other
                            // groups match on mode alone.
                            if (aTravelMode.equals(TravelMode.TRANSIT)) {
                                TransitRouteDetails aTransitDetails = aStepGroup.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : aStepGroup.transitDetails;
                                TransitRouteDetails bTransitDetails = bStepGroup.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : bStepGroup.transitDetails;
                                TransitStop aDepartureStop = aTransitDetails.departureStop == null ? TransitStop.DEFAULT_INSTANCE : aTransitDetails.departureStop;
                                TransitStop bDepartureStop = bTransitDetails.departureStop == null ? TransitStop.DEFAULT_INSTANCE : bTransitDetails.departureStop;
                                // The last argument selects the times compared: departure stops
                                // compare departure times, and arrival stops compare arrival
                                // times.
                                if (!stopsMatch(aDepartureStop, bDepartureStop, strict, true)) {
                                    tripsMatch = false;
                                    break;
                                }
                                TransitStop aArrivalStop = aTransitDetails.arrivalStop == null ? TransitStop.DEFAULT_INSTANCE : aTransitDetails.arrivalStop;
                                TransitStop bArrivalStop = bTransitDetails.arrivalStop == null ? TransitStop.DEFAULT_INSTANCE : bTransitDetails.arrivalStop;
                                if (!stopsMatch(aArrivalStop, bArrivalStop, strict, false)) {
                                    tripsMatch = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (tripsMatch) {
                    return i2;
                }
            }
        }
        return i;
    }

    /**
     * Stops match when their codes and their names are equal, null equal to null, and the chosen
     * times pass timesMatch. departureTime or arrivalTime is compared when bit 8 or bit 4 of
     * presenceBits, respectively, is set on either stop; otherwise scheduledDepartureTime or
     * scheduledArrivalTime is compared. A time missing on one side is read as the default
     * TimeInfo.
     */
    private static boolean stopsMatch(TransitStop a, TransitStop b, boolean strict, boolean isDeparture) {
        if (!Objects.equal(a.code, b.code)) {
            return false;
        }
        if (!Objects.equal(a.name, b.name)) {
            return false;
        }
        if (isDeparture) {
            // For example, if only a has bit 8 set, both departureTime values are compared, and
            // b's value is read as the default TimeInfo if absent.
            if ((a.presenceBits & 8) == 8 || (b.presenceBits & 8) == 8) {
                TimeInfo timeInfo = a.departureTime;
                return timesMatch(timeInfo == null ? TimeInfo.DEFAULT_INSTANCE : timeInfo, b.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : b.departureTime, strict);
            }
            TimeInfo timeInfo = a.scheduledDepartureTime;
            return timesMatch(timeInfo == null ? TimeInfo.DEFAULT_INSTANCE : timeInfo, b.scheduledDepartureTime == null ? TimeInfo.DEFAULT_INSTANCE : b.scheduledDepartureTime, strict);
        } else if ((a.presenceBits & 4) == 4 || (b.presenceBits & 4) == 4) {
            TimeInfo arrivalTime = a.arrivalTime;
            return timesMatch(arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : arrivalTime, b.arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : b.arrivalTime, strict);
        } else {
            TimeInfo arrivalTime = a.scheduledArrivalTime;
            return timesMatch(arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : arrivalTime, b.scheduledArrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : b.scheduledArrivalTime, strict);
        }
    }

    // Strict comparison requires equal times; otherwise up to 1800 apart is accepted.
    private static boolean timesMatch(TimeInfo a, TimeInfo b, boolean strict) {
        int timeTolerance;
        if (strict) {
            timeTolerance = 0;
        } else {
            timeTolerance = 1800;
        }
        // Example: seconds values of 36000 and 37700 differ by 1700 and match unless strict; 36000
        // and 37900 differ by 1900 and do not match either way.
        return Math.abs(a.seconds - b.seconds) <= timeTolerance;
    }
}
