/*
 * Assembles a PlaceDetails sync request from the store: an optional title from the MY_MAPS_MAP
 * corpus info, then one RideRecord waypoint per pending entry of the map, layer and feature
 * corpora in that order, and last a TileStatus marked complete. Each pending entry contributes its
 * timestamp plus a typed delta whose kind comes from the entry's state ordinal and whose body is
 * the proto held by the item. A PlaceException is swallowed per section, so one unreadable corpus
 * leaves the others and the final status intact. Messages are written through b_3 after a G() call
 * and finished with L().
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsLayer;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.base.Strings;
import com.google.maps.proto.EditDetail;
import com.google.maps.proto.EditDetailBuilder;
import com.google.maps.proto.EditDetailType;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditSummary;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.TileChange;
import com.google.maps.proto.TileChangeBuilder;
import com.google.maps.proto.ChangeKind;
import com.google.maps.proto.TileMode;
import com.google.maps.proto.TileResponse;
import com.google.maps.proto.TileResponseBuilder;
import com.google.maps.proto.TileStatus;
import com.google.maps.proto.TileStatusBuilder;
import com.google.maps.proto.TileUpdate;
import javax.inject.Inject;

/**
 * Builds a sync request that carries the pending changes of the My Maps corpora.
 */
public class DeleteRequestBuilder {

    /**
     * The store that holds the personal places data.
     */
    private final PersonalPlacesStore repository;

    @Inject
    public DeleteRequestBuilder(PersonalPlacesStore repository) {
        this.repository = repository;
    }

    /**
     * Constructs a data request for sync.
     */
    public final PlaceDetails buildRequest() {
        // Starts a builder from PlaceDetails.defaultInstance; the same a(br.e, null) call yields
        // every other builder below.
        PlaceDetailsBuilder builder = (PlaceDetailsBuilder) PlaceDetails.defaultInstance.a(br.e, null);

        try {
            // A PlaceException here only skips the title; the waypoint sections still run.
            CorpusInfo info = this.repository.getCorpusInfo(Corpus.MY_MAPS_MAP);
            if (!Strings.isNullOrEmpty(info.getTitle())) {
                String str = info.getTitle();

                if (str == null) {
                    throw new NullPointerException();
                }

                builder.G();
                PlaceDetails placeDetails = (PlaceDetails) builder.b_3;
                if (str == null) {
                    throw new NullPointerException();
                }
                // Bit 1 of selectedCase records that title is present; keep it paired with the
                // assignment.
                placeDetails.selectedCase |= 1;
                placeDetails.title = str;
            }
        } catch (PlaceException e) {
        }

        try {
            // Entries are appended in the order getPendingEntries returns them; each item is cast
            // to PlaceList2, and a ClassCastException is not absorbed by the PlaceException catch.
            for (SyncPlaceEntry entry : this.repository.getPendingEntries(Corpus.MY_MAPS_MAP)) {
                PlaceList2 map = (PlaceList2) entry.item;
                RideRecordBuilder waypointBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(br.e, null);

                long j = map.timestamp;
                waypointBuilder.G();
                RideRecord waypoint = (RideRecord) waypointBuilder.b_3;
                // Bit 1 of rideCount marks startTime as set; the entry's timestamp becomes the
                // waypoint's start time.
                waypoint.rideCount |= 1;
                waypoint.startTime = j;

                TileChangeBuilder mapDeltaBuilder = (TileChangeBuilder) TileChange.DEFAULT_INSTANCE.a(br.e, null);

                int i;
                LineSetStore state = entry.state;
                // The mapping keys on the ordinal of LineSetStore, so reordering that enum changes
                // what is sent: ordinal 1 gives KIND_TWO, 2 gives KIND_FOUR, 3 gives KIND_THREE,
                // and 0 or any higher ordinal gives KIND_ONE.
                switch (state.ordinal()) {
                    case 1:
                        i = com.google.maps.proto.ChangeKind.KIND_TWO;
                        break;
                    case 2:
                        i = com.google.maps.proto.ChangeKind.KIND_FOUR;
                        break;
                    case 3:
                        i = com.google.maps.proto.ChangeKind.KIND_THREE;
                        break;
                    default:
                        i = com.google.maps.proto.ChangeKind.KIND_ONE;
                }
                mapDeltaBuilder.G();
                TileChange delta = (TileChange) mapDeltaBuilder.b_3;

                // A zero constant is rejected; otherwise the field stores the constant minus one,
                // so a constant of 3 is written as 2.
                if (i == 0) {
                    throw new NullPointerException();
                }
                delta.flags |= 1;
                int i2 = i - 1;
                if (i == 0) {
                    throw null;
                }
                delta.changeKind = i2;

                // Reads the map's stored TileUpdate using a parser obtained from the default
                // instance, with the default instance also passed; a null result throws
                // NullPointerException below.
                TileUpdate update = (TileUpdate) map.mapHolder.getProto((dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null),
                                                                        TileUpdate.DEFAULT_INSTANCE);

                mapDeltaBuilder.G();
                TileChange delta2 = (TileChange) mapDeltaBuilder.b_3;
                if (update == null) {
                    throw new NullPointerException();
                }

                delta2.update = update;
                // Bit 2 of flags marks update as present, alongside bit 1 for changeKind.
                delta2.flags |= 2;
                waypointBuilder.G();
                RideRecord record = (RideRecord) waypointBuilder.b_3;
                // The finished TileChange becomes the waypoint payload; payloadCase 4 tags it as a
                // map change, against 5 for layers and 6 for features.
                record.payload = (bk) mapDeltaBuilder.L();
                record.payloadCase = 4;
                builder.G();
                PlaceDetails placeDetails = (PlaceDetails) builder.b_3;

                // When waypoints.a() is false the list is first replaced by bk.a(waypoints); keep
                // this guard ahead of every add.
                if (!placeDetails.waypoints.a()) {
                    placeDetails.waypoints = bk.a(placeDetails.waypoints);
                }

                placeDetails.waypoints.add((RideRecord) waypointBuilder.L());
            }
        } catch (PlaceException e) {
        }

        try {
            // Same shape as the map loop, with MyMapsLayer items, a TileResponse delta and
            // payloadCase 5.
            for (SyncPlaceEntry entry : this.repository.getPendingEntries(Corpus.MY_MAPS_LAYER)) {
                MyMapsLayer layer = (MyMapsLayer) entry.item;
                RideRecordBuilder waypointBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(br.e, null);

                long j = layer.timestamp;
                waypointBuilder.G();
                RideRecord waypoint = (RideRecord) waypointBuilder.b_3;
                waypoint.rideCount |= 1;
                waypoint.startTime = j;

                TileResponseBuilder layerDeltaBuilder = (TileResponseBuilder) TileResponse.DEFAULT_INSTANCE.a(br.e, null);

                int i;
                LineSetStore state = entry.state;
                // Only ordinals 1 and 3 have cases here, giving MODE_SECONDARY and MODE_TERTIARY;
                // ordinal 2, like 0 or any other, maps to MODE_PRIMARY.
                switch (state.ordinal()) {
                    case 1:
                        i = TileMode.MODE_SECONDARY;
                        break;
                    case 3:
                        i = TileMode.MODE_TERTIARY;
                        break;
                    default:
                        i = TileMode.MODE_PRIMARY;
                }
                layerDeltaBuilder.G();
                TileResponse delta = (TileResponse) layerDeltaBuilder.b_3;

                if (i == 0) {
                    throw new NullPointerException();
                }
                delta.flags |= 1;
                int i2 = i - 1;
                if (i == 0) {
                    throw null;
                }
                // level holds the mode constant minus one, with bit 1 of flags marking it set.
                delta.level = i2;

                // The layer's EditSummary becomes the delta's location, marked by bit 2 of flags.
                EditSummary summary = (EditSummary) layer.layerProto
                                      .getProto((dp) EditSummary.defaultInstance.a(br.d, null), EditSummary.defaultInstance);

                layerDeltaBuilder.G();
                TileResponse delta2 = (TileResponse) layerDeltaBuilder.b_3;
                if (summary == null) {
                    throw new NullPointerException();
                }

                delta2.location = summary;
                delta2.flags |= 2;
                waypointBuilder.G();
                RideRecord rideRecord = (RideRecord) waypointBuilder.b_3;
                rideRecord.payload = (bk) layerDeltaBuilder.L();
                rideRecord.payloadCase = 5;
                builder.G();
                PlaceDetails placeDetails = (PlaceDetails) builder.b_3;

                if (!placeDetails.waypoints.a()) {
                    placeDetails.waypoints = bk.a(placeDetails.waypoints);
                }

                placeDetails.waypoints.add((RideRecord) waypointBuilder.L());
            }
        } catch (PlaceException e) {
        }

        try {
            // Feature loop: each MyMapsFeature yields an EditDetail whose index carries the type
            // constant minus one and whose record is the feature's EditRecord, tagged with
            // payloadCase 6.
            for (SyncPlaceEntry entry : this.repository.getPendingEntries(Corpus.MY_MAPS_FEATURE)) {
                MyMapsFeature point = (MyMapsFeature) entry.item;
                RideRecordBuilder wayPointBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(br.e, null);

                long j = point.timestamp;
                wayPointBuilder.G();
                RideRecord wayPoint = (RideRecord) wayPointBuilder.b_3;
                wayPoint.rideCount |= 1;
                wayPoint.startTime = j;

                EditDetailBuilder pointDeltaBuilder = (EditDetailBuilder) EditDetail.defaultInstance.a(br.e, null);

                int i;
                LineSetStore state = entry.state;
                // Ordinal 1 gives SMALL, 2 gives LARGE, 3 gives MEDIUM, and any other ordinal
                // gives NONE.
                switch (state.ordinal()) {
                    case 1:
                        i = EditDetailType.SMALL;
                        break;
                    case 2:
                        i = EditDetailType.LARGE;
                        break;
                    case 3:
                        i = EditDetailType.MEDIUM;
                        break;
                    default:
                        i = EditDetailType.NONE;
                }
                pointDeltaBuilder.G();
                EditDetail delta = (EditDetail) pointDeltaBuilder.b_3;

                if (i == 0) {
                    throw new NullPointerException();
                }
                delta.flags |= 1;
                int i2 = i - 1;
                if (i == 0) {
                    throw null;
                }
                delta.index = i2;

                EditRecord update = (EditRecord) point.featureProto
                                    .getProto((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance);

                pointDeltaBuilder.G();
                EditDetail delta2 = (EditDetail) pointDeltaBuilder.b_3;
                if (update == null) {
                    throw new NullPointerException();
                }

                delta2.record = update;
                delta2.flags |= 2;
                wayPointBuilder.G();
                RideRecord wayPoint2 = (RideRecord) wayPointBuilder.b_3;
                wayPoint2.payload = (bk) pointDeltaBuilder.L();
                wayPoint2.payloadCase = 6;
                builder.G();
                PlaceDetails placeDetails = (PlaceDetails) builder.b_3;

                if (!placeDetails.waypoints.a()) {
                    placeDetails.waypoints = bk.a(placeDetails.waypoints);
                }

                placeDetails.waypoints.add((RideRecord) wayPointBuilder.L());
            }
        } catch (PlaceException e) {
        }

        // Runs after all three sections whether or not they failed, so every request carries a
        // status.
        TileStatusBuilder executionBuilder = (TileStatusBuilder)
                                             TileStatus.DEFAULT_INSTANCE.a(br.e, null);

        executionBuilder.G();
        TileStatus execution = (TileStatus) executionBuilder.b_3;
        execution.flags |= 1;
        // complete is set to true with presence bit 1, the only field written on the status.
        execution.complete = true;
        builder.G();
        PlaceDetails placeDetails = (PlaceDetails) builder.b_3;

        placeDetails.selectedValue = (bk) executionBuilder.L();
        // selectedNumber 4 tags selectedValue as holding the TileStatus.
        placeDetails.selectedNumber = 4;
        // With no title and no pending entries, the result still holds the completed status and no
        // waypoints.
        return (PlaceDetails) builder.L();
    }
}
