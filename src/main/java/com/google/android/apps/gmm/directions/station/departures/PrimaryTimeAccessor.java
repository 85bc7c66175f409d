/*
 * Reads the arrival side of an Address2 stop; TransitStepInfo picks this accessor for ARRIVAL
 * endpoints. Flag bit 4 marks a scheduled arrival and bit 16 a realtime one. Both getters return
 * TimeInfo.DEFAULT_INSTANCE for a null field, so callers always get a TimeInfo, and only the
 * matching has-method says whether it holds a real time.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TimeInfo;

final class PrimaryTimeAccessor extends TimeAccessor {
    PrimaryTimeAccessor() {
        super((byte) 0);
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final boolean hasScheduledTime(Address2 transitInfo) {
        // A single-bit test: flags 20 (16+4) passes here and in hasActualTime, while flags 16
        // passes only there.
        return (transitInfo.flags & 4) == 4;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final TimeInfo getScheduledTime(Address2 transitInfo) {
        return transitInfo.arrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : transitInfo.arrivalTime;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final boolean hasActualTime(Address2 transitInfo) {
        return (transitInfo.flags & 16) == 16;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final TimeInfo getActualTime(Address2 transitInfo) {
        return transitInfo.realtimeArrivalTime == null ? TimeInfo.DEFAULT_INSTANCE : transitInfo.realtimeArrivalTime;
    }
}
