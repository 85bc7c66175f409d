/*
 * Writes the STARRED_PLACE corpus of PersonalPlacesStore into a PlaceDetailsBuilder that the
 * caller supplies. writeStarredPlaces appends one RideRecord per stored entry, in store order.
 * Each record wraps a RouteLeg whose step carries the entry's parsed place and duration.
 * writeNameFields copies the corpus's primary and secondary page tokens into the same builder.
 * Both methods change only the builder passed in. A PlaceException ends either method quietly, and
 * whatever was already added stays in the builder.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.PlaceDetails2;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.RouteLeg;
import com.google.maps.proto.RouteLegBuilder;
import com.google.maps.proto.RouteStep2;
import com.google.maps.proto.RouteStepBuilder2;
import com.google.maps.proto.TravelModeEnum;
import com.google.maps.proto.TripDuration;

import java.util.List;

import javax.inject.Inject;

public class PlaceSyncWriter {
    /**
     * Store from which both methods read, always for Corpus.STARRED_PLACE.
     */
    private final PersonalPlacesStore store;

    @Inject
    public PlaceSyncWriter(PersonalPlacesStore personalPlacesStore) {
        this.store = personalPlacesStore;
    }

    /**
     * For each entry, the step gets the parsed place, which is required, and the parsed duration
     * if there is one. The record gets the list's timestamp and an update time. The leg gets a
     * mode derived from the entry's state.
     */
    public final void writeStarredPlaces(PlaceDetailsBuilder placeDetailsBuilder) {
        en.c();
        try {
            List<SyncPlaceEntry> entries = this.store.getEntries(Corpus.STARRED_PLACE);
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                SyncPlaceEntry syncPlaceEntry = entries.get(i);
                SavedList savedList = (SavedList) syncPlaceEntry.item;
                // Maps the entry's pending state to the proto's mode value.
                int travelMode;
                switch (syncPlaceEntry.state.ordinal()) {
                    // Ordinals 1 and 2 both map to UPSERT and ordinal 3 maps to DELETE. Every
                    // other ordinal, including 0, maps to NONE, so the constant order of the state
                    // enum decides what is written.
                    case 1:
                    case 2:
                        travelMode = TravelModeEnum.UPSERT;
                        break;
                    case 3:
                        travelMode = TravelModeEnum.DELETE;
                        break;
                    default:
                        travelMode = TravelModeEnum.NONE;
                        break;
                }
                RouteStepBuilder2 routeStepBuilder = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
                SerializableProto placeData = savedList.placeData;
                PlaceDetails2 stepProto;
                if (placeData != null) {
                    stepProto = (PlaceDetails2) placeData.parseValue((dp) PlaceDetails2.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails2.DEFAULT_INSTANCE);
                } else {
                    stepProto = null;
                }
                // Every record needs a place. A missing placeData, or data that parses to null,
                // throws NullPointerException. That is not a PlaceException, so it leaves the
                // method, and records appended for earlier entries stay in the builder.
                if (stepProto == null) {
                    throw new NullPointerException();
                }
                routeStepBuilder.G();
                RouteStep2 routeStep2 = (RouteStep2) routeStepBuilder.b_3;
                routeStep2.place = stepProto;
                // Each field assignment is paired with its own bit in bitField0: 2 for place here
                // and 4 for duration below.
                routeStep2.bitField0 |= 2;
                SerializableProto durationData = savedList.durationData;
                TripDuration duration;
                if (durationData != null) {
                    duration = (TripDuration) durationData.parseValue((dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
                } else {
                    duration = null;
                }
                // The duration is optional on the step; with no data it is simply left unset.
                if (duration != null) {
                    routeStepBuilder.G();
                    RouteStep2 routeStep22 = (RouteStep2) routeStepBuilder.b_3;
                    routeStep22.duration = duration;
                    routeStep22.bitField0 |= 4;
                }
                RideRecordBuilder rideRecordBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(br.e, null);
                long timestamp = savedList.timestamp;
                rideRecordBuilder.G();
                RideRecord rideRecord = (RideRecord) rideRecordBuilder.b_3;
                rideRecord.bitField0 |= 1;
                rideRecord.timestamp = timestamp;
                // The update time parses the same durationData a second time. With no data it
                // falls back to the list's fallbackTime, while data that parses to null throws
                // instead of falling back. Example: data whose timestampMillis is 5000 gives
                // updateTime 5000, whatever fallbackTime holds.
                SerializableProto durationData2 = savedList.durationData;
                if (durationData2 == null) {
                    rideRecordBuilder.G();
                    RideRecord rideRecord2 = (RideRecord) rideRecordBuilder.b_3;
                    rideRecord2.bitField0 |= 32768;
                    rideRecord2.updateTime = savedList.fallbackTime;
                } else {
                    TripDuration duration2 = (TripDuration) durationData2.parseValue((dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
                    if (duration2 != null) {
                        rideRecordBuilder.G();
                        RideRecord rideRecord3 = (RideRecord) rideRecordBuilder.b_3;
                        rideRecord3.bitField0 |= 32768;
                        rideRecord3.updateTime = duration2.timestampMillis;
                    } else {
                        throw new NullPointerException();
                    }
                }
                RouteLegBuilder routeLegBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
                routeLegBuilder.G();
                RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
                // A travelMode of 0 throws NullPointerException. Otherwise the stored mode is one
                // less than the constant, so a constant of 2 is written as mode 1.
                if (travelMode == 0) {
                    throw new NullPointerException();
                }
                routeLeg.bitField0 |= 1;
                routeLeg.mode = travelMode - 1;
                routeLegBuilder.G();
                RouteLeg routeLeg2 = (RouteLeg) routeLegBuilder.b_3;
                routeLeg2.step = (RouteStep2) routeStepBuilder.L();
                routeLeg2.bitField0 |= 2;
                rideRecordBuilder.G();
                RideRecord rideRecord4 = (RideRecord) rideRecordBuilder.b_3;
                // payload and payloadCase are set together, with payloadCase 8 tagging the payload
                // as this RouteLeg, so changing one needs the other.
                rideRecord4.payload = (bk) routeLegBuilder.L();
                rideRecord4.payloadCase = 8;
                placeDetailsBuilder.G();
                PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
                // The records list is passed through bk.a before the add whenever its a() check is
                // false. Records are only appended, never cleared, so calling the method twice on
                // one builder adds every entry twice.
                if (!placeDetails.records.a()) {
                    placeDetails.records = bk.a(placeDetails.records);
                }
                placeDetails.records.add((RideRecord) rideRecordBuilder.L());
            }
        } catch (PlaceException e) {
            // Nothing is written when the entries cannot be read.
        }
    }

    /**
     * A null PageTokens writes nothing. Each token is written with its own bit, 1 for primary and
     * 2 for secondary, only when bf.a returns false for it.
     */
    public final void writeNameFields(PlaceDetailsBuilder placeDetailsBuilder) {
        try {
            PageTokens tokens = this.store.getPageTokens(Corpus.STARRED_PLACE);
            if (tokens == null) {
                return;
            }
            // The getter is called twice, once for the test and once for the value. A null from
            // the second call throws NullPointerException, which the catch below does not handle.
            if (!bf.a(tokens.getPrimaryToken())) {
                String primaryToken = tokens.getPrimaryToken();
                if (primaryToken != null) {
                    placeDetailsBuilder.G();
                    PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.b_3;
                    if (primaryToken != null) {
                        placeDetails.bitField0 |= 1;
                        placeDetails.primaryToken = primaryToken;
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            }
            // The secondary token is handled on its own, so either token can be written without
            // the other.
            if (!bf.a(tokens.getSecondaryToken())) {
                String secondaryToken = tokens.getSecondaryToken();
                if (secondaryToken != null) {
                    placeDetailsBuilder.G();
                    PlaceDetails placeDetails2 = (PlaceDetails) placeDetailsBuilder.b_3;
                    if (secondaryToken != null) {
                        placeDetails2.bitField0 |= 2;
                        placeDetails2.secondaryToken = secondaryToken;
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            }
        } catch (PlaceException e) {
            // Nothing is written when the tokens cannot be read.
        }
    }
}
