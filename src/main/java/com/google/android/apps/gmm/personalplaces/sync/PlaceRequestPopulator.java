/*
 * Fills an outgoing PlaceDetails request for the frequent-trip corpus from PersonalPlacesStore.
 * addSyncToken copies the corpus's stored sync token into the request. addPlaces turns each
 * pending local entry into a RideRecord, appends it to the waypoints list, and counts it in the
 * uploaded-edits histogram. Both methods write into the caller's builder and swallow
 * PlaceException, so a store failure leaves the request holding only what was added before the
 * failure.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.keys.CounterKeys;
import com.google.android.apps.gmm.util.logging.keys.EditActions;
import com.google.common.base.Strings;
import com.google.maps.proto.EditBatch;
import com.google.maps.proto.EditKind;
import com.google.maps.proto.EditResult;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.TripDuration;

import java.util.List;

public class PlaceRequestPopulator {
    private final AnalyticsLogger eventLogger;
    private final PersonalPlacesStore store;

    @f.b.a_2
    public PlaceRequestPopulator(PersonalPlacesStore store, AnalyticsLogger eventLogger) {
        this.store = store;
        this.eventLogger = eventLogger;
    }

    /**
     * Leaves the field untouched when the token is null or empty, so a sync with no stored token
     * sends none. Otherwise it sets bit 1 of selectedCase and stores the token in title.
     */
    final void addSyncToken(PlaceDetailsBuilder wireBuilder) {
        try {
            String token = this.store.getSyncTokens(Corpus.FREQUENT_TRIP).getSyncToken();
            if (!Strings.isNullOrEmpty(token)) {
                wireBuilder.G();
                PlaceDetails placeDetails = (PlaceDetails) wireBuilder.b_3;
                if (token == null) {
                    throw new NullPointerException();
                }
                placeDetails.selectedCase |= 1;
                placeDetails.title = token;
            }
        } catch (PlaceException e) {
        }
    }

    /**
     * Each pending entry becomes one RideRecord carrying an end time, a start time and an
     * EditResult. The EditResult wraps the entry's EditBatch and is tagged with an edit kind
     * derived from the entry's state.
     */
    final void addPlaces(PlaceDetailsBuilder wireBuilder) {
        try {
            for (SyncPlaceEntry item : (List<SyncPlaceEntry>) this.store.getPendingEntries(Corpus.FREQUENT_TRIP)) {
                ListEntryItem placeItem = (ListEntryItem) item.item;
                int effortLevel;
                // State ordinals 1 and 2 map to EditKind.MEDIUM, 3 maps to HIGH, and all others,
                // including 0, map to LOW.
                switch (item.state.ordinal()) {
                    case 1:
                    case 2:
                        effortLevel = EditKind.MEDIUM;
                        break;
                    case 3:
                        effortLevel = EditKind.HIGH;
                        break;
                    default:
                        effortLevel = EditKind.LOW;
                        break;
                }
                AnalyticsLogger analyticsLogger = this.eventLogger;
                ClearcutCounter clearcutCounter = (ClearcutCounter) analyticsLogger.getMetric(CounterKeys.FREQUENT_TRIP_UPLOADED_EDITS);
                int bucket;
                // The kind value minus one picks the histogram bucket: 1 gives ADDED, 2 gives
                // REMOVED, and anything else gives -1. A missing histogram skips only the count.
                switch (effortLevel - 1) {
                    case 1:
                        bucket = EditActions.toBucket(EditActions.ADDED);
                        break;
                    case 2:
                        bucket = EditActions.toBucket(EditActions.REMOVED);
                        break;
                    default:
                        bucket = -1;
                        break;
                }
                com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
                if (histogram != null) {
                    histogram.a(bucket, 1L);
                }
                bl ridePayloadBuilder = (bl) RideRecord.DEFAULT_INSTANCE.a(br.e, null);
                ridePayloadBuilder.G();
                RideRecord rideRecord = (RideRecord) ridePayloadBuilder.b_3;
                // The end time is copied straight from the item's endTimeMillis and flagged with
                // bit 1 of rideCount.
                rideRecord.rideCount |= 1;
                rideRecord.endTime = placeItem.endTimeMillis;
                SerializableProto<TripDuration> startTimeProto = placeItem.startTimeProto;
                long tripStartTime;
                // The start time prefers the durationMillis of the stored TripDuration and falls
                // back to startTimeMillis only when the item has no startTimeProto. A proto that
                // parses to null throws NullPointerException, which the PlaceException catch does
                // not stop. The start time is flagged with bit 0x8000.
                if (startTimeProto == null) {
                    tripStartTime = placeItem.startTimeMillis;
                } else {
                    TripDuration tripDuration = startTimeProto.parseValue((dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
                    if (tripDuration == null) {
                        throw new NullPointerException();
                    }
                    tripStartTime = tripDuration.durationMillis;
                }
                ridePayloadBuilder.G();
                RideRecord rideRecord2 = (RideRecord) ridePayloadBuilder.b_3;
                rideRecord2.rideCount |= 0x8000;
                rideRecord2.startTime = tripStartTime;
                bl trajectoryPayloadBuilder = (bl) EditResult.defaultInstance.a(br.e, null);
                trajectoryPayloadBuilder.G();
                EditResult editResult = (EditResult) trajectoryPayloadBuilder.b_3;
                editResult.rank |= 1;
                // score holds the edit kind minus one, the same value that picked the bucket
                // above, with bit 1 of rank set.
                editResult.score = effortLevel - 1;
                // The entry's stored EditBatch becomes the result's detail under bit 2 of rank. A
                // null parse throws NullPointerException and ends the whole call.
                EditBatch editBatch = placeItem.proto.parseValue((dp) EditBatch.defaultInstance.a(br.d, null), EditBatch.defaultInstance);
                if (editBatch == null) {
                    throw new NullPointerException();
                }
                trajectoryPayloadBuilder.G();
                EditResult editResult2 = (EditResult) trajectoryPayloadBuilder.b_3;
                editResult2.detail = editBatch;
                editResult2.rank |= 2;
                ridePayloadBuilder.G();
                RideRecord rideRecord3 = (RideRecord) ridePayloadBuilder.b_3;
                rideRecord3.payload = (bk) trajectoryPayloadBuilder.L();
                rideRecord3.payloadCase = 10;
                wireBuilder.G();
                PlaceDetails placeDetails = (PlaceDetails) wireBuilder.b_3;
                if (!placeDetails.waypoints.a()) {
                    placeDetails.waypoints = bk.a(placeDetails.waypoints);
                }
                // Records are appended in the order getPendingEntries returns them, one per entry,
                // after any records already in the builder.
                placeDetails.waypoints.add((RideRecord) ((bk) ridePayloadBuilder.L()));
            }
        } catch (PlaceException e) {
        }
    }
}
