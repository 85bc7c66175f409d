/*
 * Serves the frequent-trip corpus from PersonalPlacesStore to PlaceRepository callers: it reads
 * all items, or inserts or deletes one. Before an insert or delete, the edit is counted in the
 * local-edits histogram. The item is then rewritten by stampPlace so that its start time and its
 * EditBatch origin both carry the clock's current time. Each method runs the UI_THREAD check with
 * false before it touches the store.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.PlaceRepository;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItemBuilder;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.keys.CounterKeys;
import com.google.android.apps.gmm.util.logging.keys.EditActions;
import com.google.android.libraries.clock.Clock;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.EditBatch;
import com.google.maps.proto.EditBatchBuilder;
import com.google.maps.proto.TripDuration;
import com.google.maps.proto.TripDurationBuilder;

public final class PlaceSyncRepository implements PlaceRepository {
    private final Clock clock;
    private final AnalyticsLogger eventLogger;
    private final PersonalPlacesStore store;

    @f.b.a_2
    public PlaceSyncRepository(PersonalPlacesStore store, Clock clock, AnalyticsLogger eventLogger) {
        this.store = store;
        this.clock = clock;
        this.eventLogger = eventLogger;
    }

    @Override
    public final ImmutableList<ListEntryItem> getPlaces() throws PlaceException {
        ThreadType.UI_THREAD.checkCurrentThread(false);
        return this.store.getItems(Corpus.FREQUENT_TRIP);
    }

    @Override
    public final void addPlace(ListEntryItem place) throws PlaceException {
        ThreadType.UI_THREAD.checkCurrentThread(false);
        // The ADDED count is recorded before the insert, so it stays recorded even when the store
        // then throws PlaceException.
        ClearcutCounter counter = (ClearcutCounter) this.eventLogger.getMetric(CounterKeys.FREQUENT_TRIP_LOCAL_EDITS);
        int bucket = EditActions.toBucket(EditActions.ADDED);
        com.google.android.gms.clearcut.i_2 histogram = counter.counter;
        if (histogram != null) {
            histogram.a(bucket, 1L);
        }
        this.store.insertItem(Corpus.FREQUENT_TRIP, stampPlace(place));
    }

    @Override
    public final void removePlace(ListEntryItem place) throws PlaceException {
        ThreadType.UI_THREAD.checkCurrentThread(false);
        ClearcutCounter counter = (ClearcutCounter) this.eventLogger.getMetric(CounterKeys.FREQUENT_TRIP_LOCAL_EDITS);
        int bucket = EditActions.toBucket(EditActions.REMOVED);
        com.google.android.gms.clearcut.i_2 histogram = counter.counter;
        if (histogram != null) {
            histogram.a(bucket, 1L);
        }
        // Deletion goes through the same stamping, so the item handed to deleteItem carries the
        // removal time in place of its earlier start time.
        this.store.deleteItem(stampPlace(place));
    }

    /**
     * Returns a copy of place whose proto is its EditBatch with origin replaced by a freshly
     * stamped TripDuration, and whose startTime is that same TripDuration. The duration starts
     * from the item's existing startTimeProto value, or from the default instance when there is
     * none or it parses to null. For example, with the clock at 1700000000000 ms, both
     * startTime.durationMillis and proto.origin.durationMillis become 1700000000000.
     */
    private final ListEntryItem stampPlace(ListEntryItem place) {
        SerializableProto<TripDuration> serialProto = place.startTimeProto;
        TripDuration value = serialProto == null ? null : serialProto.parseValue((dp) TripDuration.DEFAULT_INSTANCE.a(br.d, null), TripDuration.DEFAULT_INSTANCE);
        if (value == null) {
            value = TripDuration.DEFAULT_INSTANCE;
        }
        ListEntryItemBuilder itemBuilder = (ListEntryItemBuilder) place.toBuilder();
        EditBatch parseValue = place.proto.parseValue((dp) EditBatch.defaultInstance.a(br.d, null), EditBatch.defaultInstance);
        bl editBatchBuilder = (bl) EditBatch.defaultInstance.a(br.e, null);
        editBatchBuilder.G();
        bk editBatchBuilder2 = editBatchBuilder.b_3;
        ds.a.a(editBatchBuilder2.getClass()).b(editBatchBuilder2, parseValue);
        EditBatchBuilder editBatchBuilder3 = (EditBatchBuilder) editBatchBuilder;
        bl tripDurationBuilder = (bl) TripDuration.DEFAULT_INSTANCE.a(br.e, null);
        tripDurationBuilder.G();
        bk tripDurationBuilder2 = tripDurationBuilder.b_3;
        ds.a.a(tripDurationBuilder2.getClass()).b(tripDurationBuilder2, value);
        TripDurationBuilder tripDurationBuilder3 = (TripDurationBuilder) tripDurationBuilder;
        long b = this.clock.currentTimeMillis();
        tripDurationBuilder3.G();
        TripDuration tripDuration = (TripDuration) tripDurationBuilder3.b_3;
        // Bit 1 of unit is set alongside durationMillis, and bit 2 of flags is set alongside
        // origin below.
        tripDuration.unit |= 1;
        tripDuration.durationMillis = b;
        editBatchBuilder3.G();
        EditBatch editBatch = (EditBatch) editBatchBuilder3.b_3;
        editBatch.origin = (TripDuration) ((bk) tripDurationBuilder3.L());
        editBatch.flags |= 2;
        EditBatch editBatch2 = (EditBatch) ((bk) editBatchBuilder3.L());
        // startTime is read back from the built batch, so it always equals proto.origin.
        itemBuilder.startTime = editBatch2.origin == null ? TripDuration.DEFAULT_INSTANCE : editBatch2.origin;
        itemBuilder.proto = editBatch2;
        return (ListEntryItem) itemBuilder.build();
    }
}
