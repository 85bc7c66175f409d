/*
 * Writes a line-by-line text dump of a trip to a TripLog. It starts with a header line, then
 * writes each step group of each leg with its travel mode. Transit groups also get their departure
 * and arrival stops with names, codes and times. Each group, and the trip as a whole, is closed by
 * a brace line. Missing proto submessages are read as their default instances, so absent fields do
 * not stop the dump.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TransitRouteDetails;
import com.google.maps.model.directions.TransitStop;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripStep;
import com.google.maps.model.types.travel.TravelMode;

import java.util.Iterator;

public final class TripDumper {
    public static void dumpTrip(String tripDescription, TripInfoProto trip, TripLog tripLog) {
        // For example, the description x starts the dump with the line "Trip x {".
        tripLog.log(String.format("Trip %s {", tripDescription));
        Iterator<TripLeg> legIterator = trip.legs.iterator();
        while (legIterator.hasNext()) {
            Iterator<TripStep> stepIterator = legIterator.next().stepGroups.iterator();
            while (stepIterator.hasNext()) {
                TripStep stepGroup = stepIterator.next();
                tripLog.log("StepGroup{");
                // An unrecognized mode number makes forNumber return null, which is then printed
                // as DRIVE.
                TravelMode travelMode = TravelMode.forNumber((stepGroup.routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : stepGroup.routeDetails).travelMode);
                if (travelMode == null) {
                    travelMode = TravelMode.DRIVE;
                }
                tripLog.log(String.format("TravelMode:%s", travelMode));
                if (TravelMode.TRANSIT.equals(travelMode)) {
                    TransitRouteDetails transitRouteDetails = stepGroup.transitDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : stepGroup.transitDetails;
                    TransitStop address = transitRouteDetails.departureStop == null ? TransitStop.DEFAULT_INSTANCE : transitRouteDetails.departureStop;
                    dumpStop("departureStop", address, tripLog);
                    address = transitRouteDetails.arrivalStop == null ? TransitStop.DEFAULT_INSTANCE : transitRouteDetails.arrivalStop;
                    dumpStop("arrivalStop", address, tripLog);
                }
                tripLog.log("}");
            }
        }
        tripLog.log("}");
    }

    private static void dumpStop(String stopDescription, TransitStop stop, TripLog tripLog) {
        Object[] objArr = new Object[5];
        objArr[0] = stopDescription;
        objArr[1] = stop.name;
        objArr[2] = stop.code;
        objArr[3] = (stop.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : stop.departureTime).formattedTime;
        objArr[4] = (stop.arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : stop.arrivalTime).formattedTime;
        // Logs a line such as " arrivalStop=<name>,code=<code>,leave=<departure
        // time>,arrive=<arrival time>", using the formatted strings of both times.
        tripLog.log(String.format(" %s=%s,code=%s,leave=%s,arrive=%s", objArr));
    }
}
