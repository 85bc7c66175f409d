/*
 * Reads the departure side of an Address2 stop; TransitStepInfo uses it for every endpoint other
 * than ARRIVAL. Flag bit 8 marks a scheduled departure and bit 32 a realtime one, and the getters
 * return TimeInfo.DEFAULT_INSTANCE in place of a null field.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TimeInfo;

final class SecondaryTimeAccessor extends TimeAccessor {
    SecondaryTimeAccessor() {
        super((byte) 0);
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final boolean hasScheduledTime(Address2 transitInfo) {
        // Flags 40 (32+8) make both has-methods true; flags 4 make both false here, though
        // PrimaryTimeAccessor would report a scheduled arrival.
        return (transitInfo.flags & 8) == 8;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final TimeInfo getScheduledTime(Address2 transitInfo) {
        return transitInfo.departureTime == null ? TimeInfo.DEFAULT_INSTANCE : transitInfo.departureTime;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final boolean hasActualTime(Address2 transitInfo) {
        return (transitInfo.flags & 32) == 32;
    }

    @Override // com.google.android.apps.gmm.directions.station.departures.TimeAccessor
    public final TimeInfo getActualTime(Address2 transitInfo) {
        return transitInfo.realtimeDepartureTime == null ? TimeInfo.DEFAULT_INSTANCE : transitInfo.realtimeDepartureTime;
    }
}
