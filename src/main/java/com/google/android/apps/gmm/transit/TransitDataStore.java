/*
 * Reads the cached station departures record and the commute data from a storage object. Both
 * reads use the TRANSIT_NOTIFICATION_DATA event type with distinct string keys, and each uses a
 * parser taken from its type's default instance.
 */
package com.google.android.apps.gmm.transit;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.threading.ThreadAffinity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.transit.data.CommuteData;
import com.google.android.apps.gmm.transit.proto.TransitRecord;
import com.google.android.apps.gmm.util.metrics.CommuteNotificationEvent;

public final class TransitDataStore {
    public final ClockProvider dataStorage;
    public final TransitClearcutLogger clearcutLogger;

    @f.b.a_2
    public TransitDataStore(ClockProvider clockProvider, TransitClearcutLogger errorClearcutLogger) {
        dataStorage = clockProvider;
        clearcutLogger = errorClearcutLogger;
    }

    @f.a.a_2
    public final TransitRecord getStationDepartures() {
        dp parser = (dp) TransitRecord.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
        // Unlike getCommuteData, this read has no catch, so a RuntimeException from storage
        // propagates without an error metric.
        ThreadAffinity.UI_THREAD.checkCurrentThread(false);
        return (TransitRecord) this.dataStorage.get(EventType.TRANSIT_NOTIFICATION_DATA, "station_departures", parser);
    }

    @f.a.a_2
    public final CommuteData getCommuteData() {
        try {
            dp parser = (dp) CommuteData.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
            ThreadAffinity.UI_THREAD.checkCurrentThread(false);
            return (CommuteData) this.dataStorage.get(EventType.TRANSIT_NOTIFICATION_DATA, "commute_data", parser);
        } catch (RuntimeException e) {
            this.clearcutLogger.logEventMetric(CommuteNotificationEvent.ERROR_IN_DATA_STORAGE_GET_COMMUTE_NOTIFICATION);
            throw e;
        }
    }
}
