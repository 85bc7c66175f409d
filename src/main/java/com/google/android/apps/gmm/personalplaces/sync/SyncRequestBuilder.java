/*
 * Copies every stored parking location into a place details request as RideRecord entries.
 * populateRequest reads the PARKING_LOCATION entries from the store and picks a ParkingKind from
 * each entry's state ordinal. buildPlaceProto then turns the item into a RideRecord, which is
 * appended to the builder's rideRecords. Each record nests the item's time, and its location
 * parsed as a ParkingSpot, inside ParkingInfo, StopReference and RideRecord messages.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ParkingItem;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.c.en;
import com.google.maps.proto.ParkingInfo;
import com.google.maps.proto.ParkingInfoBuilder;
import com.google.maps.proto.ParkingKind;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.StopReference;
import com.google.maps.proto.StopReferenceBuilder;
import com.google.maps.proto.entity.ParkingSpot;

import java.util.List;

/** Adds the stored parking locations to a place details request. */
public class SyncRequestBuilder {

    private final PersonalPlacesStore repository_;

    @f.b.a_2
    public SyncRequestBuilder(PersonalPlacesStore repository,
                              PreferenceStore preferenceStore) {
        this.repository_ = repository;
    }

    final void populateRequest(PlaceDetailsBuilder detailsBuilder) {
        en.c();
        List<SyncPlaceEntry<ParkingItem>> parkingEntries;
        try {
            // If the entries cannot be read, the request is left without parking records and no
            // error reaches the caller.
            parkingEntries = this.repository_.getEntries(Corpus.PARKING_LOCATION);
        } catch (PlaceException e) {
            return;
        }

        for (SyncPlaceEntry<ParkingItem> parkingEntry : parkingEntries) {
            ParkingItem parking = parkingEntry.item;
            RideRecord record;
            // Ordinals 1 and 2 both map to KIND_TWO, 3 maps to KIND_THREE, and 0 or any other
            // value maps to KIND_ONE; an entry whose state has ordinal 2 is sent as KIND_TWO.
            switch (parkingEntry.state.ordinal()) {
                case 1:
                case 2:
                    record = buildPlaceProto(ParkingKind.KIND_TWO, parking);
                    break;
                case 3:
                    record = buildPlaceProto(ParkingKind.KIND_THREE, parking);
                    break;
                default:
                    record = buildPlaceProto(ParkingKind.KIND_ONE, parking);
                    break;
            }
            detailsBuilder.G();
            PlaceDetails details = (PlaceDetails) detailsBuilder.b_3;
            if (record == null) {
                throw new NullPointerException();
            }
            if (!details.rideRecords.a()) {
                details.rideRecords = bk.a(details.rideRecords);
            }
            // One record is appended per entry, in the order getEntries returned them.
            details.rideRecords.add(record);
        }
    }

    /**
     * Builds one RideRecord: endTime takes the item's timeMs and the low bit of rideCount is set,
     * and its payload is a StopReference wrapping a ParkingInfo that holds a capacity and a
     * ParkingSpot.
     */
    private static RideRecord buildPlaceProto(int actionType, ParkingItem parking) {
        RideRecordBuilder recordBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(
                br.e, null);
        long timeMs = parking.timeMs;
        recordBuilder.G();
        RideRecord record = (RideRecord) recordBuilder.b_3;
        record.rideCount |= 1;
        record.endTime = timeMs;

        StopReferenceBuilder stopBuilder = (StopReferenceBuilder) StopReference.DEFAULT_INSTANCE.a(
                br.e, null);
        ParkingInfoBuilder parkingBuilder = (ParkingInfoBuilder) ParkingInfo.DEFAULT_INSTANCE.a(
                br.e, null);
        parkingBuilder.G();
        ParkingInfo parkingInfo = (ParkingInfo) parkingBuilder.b_3;
        // A zero actionType throws NullPointerException before anything is stored.
        if (actionType == 0) {
            throw new NullPointerException();
        }
        // flags gains bit 1 with the capacity and bit 2 with the details, so starting from 0 it
        // ends at 3.
        parkingInfo.flags |= 1;
        // Capacity holds actionType minus one; an actionType of 3 is stored as 2.
        int i = actionType - 1;
        if (actionType == 0) {
            throw null;
        }
        parkingInfo.capacity = i;
        // The item's stored location is parsed as a ParkingSpot, and a null result throws before
        // it is attached.
        ParkingSpot parkingSpot = parking.location.parse(
                (dp) ParkingSpot.DEFAULT_INSTANCE.a(br.d, null), ParkingSpot.DEFAULT_INSTANCE);
        parkingBuilder.G();
        ParkingInfo parkingInfoProto = (ParkingInfo) parkingBuilder.b_3;
        if (parkingSpot == null) {
            throw new NullPointerException();
        }
        parkingInfoProto.details = parkingSpot;
        parkingInfoProto.flags |= 2;

        stopBuilder.G();
        StopReference stop = (StopReference) stopBuilder.b_3;
        // The ParkingInfo is taken from parkingBuilder only after both capacity and details are
        // set, so the reference carries both.
        stop.reference = (ParkingInfo) parkingBuilder.L();
        stop.referenceCount |= 1;

        recordBuilder.G();
        RideRecord rideRecordProto = (RideRecord) recordBuilder.b_3;
        rideRecordProto.payload = (bk) stopBuilder.L();
        // The payload and its case number 12 are written together before the record is taken from
        // recordBuilder.
        rideRecordProto.payloadCase = 12;

        return (RideRecord) recordBuilder.L();
    }
}
