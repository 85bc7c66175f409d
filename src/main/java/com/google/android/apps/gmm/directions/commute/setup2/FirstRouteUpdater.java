/*
 * Sets or clears the origin PlaceValue on the stored route response for the work trip's first leg
 * pair, the leg from the address of request 0 to that of request 1. When no Response exists for
 * that pair yet, one is made from a bare Trip2 holding just the two addresses and stored in the
 * trip's response map, so the place value always has a trip to attach to. The updated Trip2 is
 * then rebuilt and put back into the Response.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.directions.commute.frequenttrips.CommuteTripProvider;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteRequest;
import com.google.android.apps.gmm.directions.commute.schedule.CommuteTrip;
import com.google.android.apps.gmm.directions.commute.data.schedule.LegPair;
import com.google.android.apps.gmm.directions.commute.schedule.Response;
import com.google.common.base.Optional;
import com.google.maps.proto.PlaceBuilder3;
import com.google.maps.proto.PlaceValue;
import com.google.maps.proto.Place3;
import com.google.maps.proto.Trip2;
import com.google.maps.proto.TripBuilder2;

import java.util.Collections;
import java.util.NoSuchElementException;

final class FirstRouteUpdater implements CommuteUpdater {

    /**
     * A present value sets the trip's placeValue; an absent one removes it, so the same updater
     * serves both choices.
     */
    private final Optional<PlaceValue> originOpt;

    FirstRouteUpdater(Optional<PlaceValue> originOpt) {
        this.originOpt = originOpt;
    }

    @Override
    public void update(CommuteTripProvider setup) {
        CommuteTrip trip = setup.getWorkTrip();
        // Needs at least two requests, since the leg pair is read from the first two; fewer throws
        // NoSuchElementException before anything changes.
        if (Collections.unmodifiableList(trip.requests).size() < 2) {
            throw new NoSuchElementException();
        }
        String origin = ((CommuteRequest) Collections.unmodifiableList(trip.requests).get(0)).waypoint.address;
        String destination = ((CommuteRequest) Collections.unmodifiableList(trip.requests).get(1)).waypoint.address;
        // The pair is the key for trip.responses, so the lookup and the later put use the same
        // origin and destination addresses.
        LegPair legPair = new LegPair(origin, destination);

        Response response = trip.responses.get(legPair);
        if (response == null) {
            TripBuilder2 newTripBuilder = (TripBuilder2) (bl) Trip2.DEFAULT_INSTANCE.a(br.e, null);
            PlaceBuilder3 originBuilder = (PlaceBuilder3) (bl) Place3.DEFAULT_INSTANCE.a(br.e, null);
            originBuilder.G();
            Place3 originPlace = (Place3) originBuilder.b_3;
            // A null address throws NullPointerException, leaving no new Response in the map.
            if (origin == null) {
                throw new NullPointerException();
            }
            // In the new Trip2, presence bit 2 marks origin and bit 4 marks destination; each
            // Place3 marks its address with bit 1.
            originPlace.presenceBits |= 1;
            originPlace.address = origin;
            newTripBuilder.G();
            Trip2 newTrip = (Trip2) newTripBuilder.b_3;
            newTrip.origin = (Place3) (bk) originBuilder.L();
            newTrip.presenceBits |= 2;
            PlaceBuilder3 destinationBuilder = (PlaceBuilder3) (bl) Place3.DEFAULT_INSTANCE.a(br.e, null);
            destinationBuilder.G();
            Place3 destinationPlace = (Place3) destinationBuilder.b_3;
            if (destination == null) {
                throw new NullPointerException();
            }
            destinationPlace.presenceBits |= 1;
            destinationPlace.address = destination;
            newTripBuilder.G();
            newTrip = (Trip2) newTripBuilder.b_3;
            newTrip.destination = (Place3) (bk) destinationBuilder.L();
            newTrip.presenceBits |= 4;
            Trip2 routeTrip = (Trip2) (bk) newTripBuilder.L();
            if (routeTrip == null) {
                throw new NullPointerException(new StringBuilder(93)
                        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                        .append(1).toString());
            }
            response = new Response(routeTrip);
            trip.responses.put(legPair, response);
        }

        // The Trip2 built below replaces response.trip as a new object; savedTrip itself receives
        // no field writes here.
        Trip2 savedTrip = response.trip;
        bl mergeBuilder = (bl) Trip2.DEFAULT_INSTANCE.a(br.e, null);
        mergeBuilder.G();
        bk mergeInstance = mergeBuilder.b_3;
        ds.a.a(mergeInstance.getClass()).b(mergeInstance, savedTrip);
        TripBuilder2 tripBuilder = (TripBuilder2) mergeBuilder;
        if (originOpt.isPresent()) {
            PlaceValue placeValue = (PlaceValue) originOpt.get();
            tripBuilder.G();
            Trip2 tripInstance = (Trip2) tripBuilder.b_3;
            if (placeValue == null) {
                throw new NullPointerException();
            }
            tripInstance.placeValue = placeValue;
            // Bit 8 tracks placeValue: it is set together with the value, and cleared with the
            // field nulled when originOpt is absent.
            tripInstance.presenceBits |= 8;
        } else {
            tripBuilder.G();
            Trip2 tripInstance = (Trip2) tripBuilder.b_3;
            tripInstance.placeValue = null;
            tripInstance.presenceBits &= ~8;
        }
        response.trip = (Trip2) (bk) tripBuilder.L();
    }
}
