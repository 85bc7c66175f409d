/*
 * Handles sync responses for the frequent-trip corpus. First it counts each edit the server sent
 * in the ClearcutCounter histogram for server edits, bucketed by edit status. Then it passes the
 * unchanged response to PersonalPlacesStore and stores the sync start time as the corpus's last
 * sync time. The counting loop only reads the response, so the store sees exactly what arrived.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.CorpusType;
import com.google.android.apps.gmm.personalplaces.corpus.ListEntryItem;
import com.google.android.apps.gmm.personalplaces.alias.PendingFlag;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.logging.keys.CounterKeys;
import com.google.android.apps.gmm.util.logging.keys.EditActions;
import com.google.maps.proto.CorpusSyncResponse;
import com.google.maps.proto.EditList;
import com.google.maps.proto.EditOperation;
import com.google.maps.proto.EditStatus;

public final class FrequentTripHandler extends BaseSyncHandler<ListEntryItem> {
    private final AnalyticsLogger eventLogger;
    private final PersonalPlacesStore store;

    @f.b.a_2
    public FrequentTripHandler(PersonalPlacesStore store, AnalyticsLogger eventLogger) {
        this.store = store;
        this.eventLogger = eventLogger;
    }

    @Override
    final boolean applyUpdate(CorpusSyncResponse response, long startTime, PendingFlag pendingFlag) throws PlaceException {
        // The edit list is only present when the response case is 14.
        for (EditOperation operation : (response.responseCase == 14 ? (EditList) response.response : EditList.DEFAULT_INSTANCE).items) {
            AnalyticsLogger analyticsLogger = this.eventLogger;
            ClearcutCounter clearcutCounter = (ClearcutCounter) analyticsLogger.getMetric(CounterKeys.FREQUENT_TRIP_SERVER_EDITS);
            // The weight field is read as an EditStatus number. A result of zero falls back to
            // EditStatus.DEFAULT_VALUE, so an unset status is handled as the default.
            int status = EditStatus.forNumber(operation.weight);
            if (status == 0) {
                status = EditStatus.DEFAULT_VALUE;
            }
            int quality;
            // The switch uses the status minus one. Status 2 records ADDED, status 3 records
            // REMOVED, and any other status records bucket -1. For example, status 3 gives switch
            // value 2 and a REMOVED count.
            switch (status - 1) {
                case 1:
                    quality = EditActions.toBucket(EditActions.ADDED);
                    break;
                case 2:
                    quality = EditActions.toBucket(EditActions.REMOVED);
                    break;
                default:
                    quality = -1;
                    break;
            }
            com.google.android.gms.clearcut.i_2 histogram = clearcutCounter.counter;
            // The counter may carry no histogram; in that case the edit goes uncounted, but the
            // loop continues.
            if (histogram != null) {
                histogram.a(quality, 1L);
            }
        }
        // Store failures propagate as PlaceException and skip the last-sync-time update that
        // follows.
        boolean result = this.store.applySyncResponse(Corpus.FREQUENT_TRIP, this, response, startTime, pendingFlag);
        this.store.setLastSyncTime(CorpusType.FREQUENT_TRIP, Long.valueOf(startTime));
        return result;
    }
}
