/*
 * Breaks a SavedPlace into parts. The contact goes into a TripHolder, origin and destination each
 * become a LazyItinerary in legs, and request keeps the remaining fields with those three cleared.
 * Bit 2 (value 4) of rank marks an origin and bit 3 (value 8) a destination. A missing one still
 * gets a LazyItinerary, which builds its Itinerary later through the session.
 */
package com.google.android.apps.gmm.directions.commute.schedule;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.common.base.Optional;
import com.google.maps.proto.ContactInfo;
import com.google.maps.proto.Envelope;
import com.google.maps.proto.SavedPlace;
import com.google.maps.proto.SavedPlaceBuilder;

import java.util.Arrays;
import java.util.List;

public final class CommuteRequest {
    public final Session session;
    public final TripHolder trip;
    public final List<LazyItinerary> legs;
    public final SavedPlace request;

    CommuteRequest(Session session2, SavedPlace savedPlace) {
        Optional originOptional;
        Optional destinationOptional;
        // session must be assigned before the LazyItinerary constructors run, since they evaluate
        // commuteRequest2.session::toItinerary. A null receiver there throws a
        // NullPointerException even when the Optional is absent.
        this.session = session2;
        // contact is read without any rank check; a null field falls back to
        // ContactInfo.DEFAULT_INSTANCE.
        ContactInfo contactInfo = savedPlace.contact;
        if (contactInfo == null) {
            contactInfo = ContactInfo.DEFAULT_INSTANCE;
        }
        if (contactInfo == null) {
            StringBuilder sb = new StringBuilder(93);
            sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            sb.append(1);
            throw new NullPointerException(sb.toString());
        }
        this.trip = new TripHolder(contactInfo);
        // Index 0 holds the origin leg and index 1 the destination leg.
        LazyItinerary[] lazyItineraryArr = new LazyItinerary[2];
        // Example: rank 12 sets both bits, so both legs start with an Itinerary; rank 4 gives only
        // the origin one.
        if ((savedPlace.rank & 4) == 4) {
            Envelope envelope3 = savedPlace.origin;
            if (envelope3 == null) {
                envelope3 = Envelope.DEFAULT_INSTANCE;
            }
            if (envelope3 == null) {
                throw new NullPointerException();
            }
            originOptional = Optional.of(envelope3);
        } else {
            originOptional = Optional.absent();
        }
        lazyItineraryArr[0] = new LazyItinerary(this, originOptional);
        if ((savedPlace.rank & 8) == 8) {
            Envelope envelope4 = savedPlace.destination;
            if (envelope4 == null) {
                envelope4 = Envelope.DEFAULT_INSTANCE;
            }
            if (envelope4 == null) {
                throw new NullPointerException();
            }
            destinationOptional = Optional.of(envelope4);
        } else {
            destinationOptional = Optional.absent();
        }
        lazyItineraryArr[1] = new LazyItinerary(this, destinationOptional);
        // Arrays.asList gives a fixed-size list: set works, but add or remove throw
        // UnsupportedOperationException.
        this.legs = Arrays.asList(lazyItineraryArr);
        bl messageBuilder = (bl) SavedPlace.DEFAULT_INSTANCE.a(br.e, null);
        messageBuilder.G();
        ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, savedPlace);
        SavedPlaceBuilder savedPlaceBuilder = (SavedPlaceBuilder) messageBuilder;
        // Each cleared field has its rank bit masked off. For example, rank 15 goes 13, then 9,
        // then 1. Bit 1 (value 2) is cleared with contact even though the constructor never tests
        // it.
        savedPlaceBuilder.G();
        ((SavedPlace) savedPlaceBuilder.b_3).contact = null;
        ((SavedPlace) savedPlaceBuilder.b_3).rank &= -3;
        savedPlaceBuilder.G();
        ((SavedPlace) savedPlaceBuilder.b_3).origin = null;
        ((SavedPlace) savedPlaceBuilder.b_3).rank &= -5;
        savedPlaceBuilder.G();
        ((SavedPlace) savedPlaceBuilder.b_3).destination = null;
        ((SavedPlace) savedPlaceBuilder.b_3).rank &= -9;
        this.request = (SavedPlace) savedPlaceBuilder.L();
    }
}
