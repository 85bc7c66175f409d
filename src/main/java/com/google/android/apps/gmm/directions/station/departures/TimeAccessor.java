/*
 * Gives a uniform view of one side (arrival or departure) of an Address2 stop, pairing a has-check
 * with a getter for the scheduled and the actual time.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.maps.routing2.Address2;
import com.google.maps.routing2.TimeInfo;

abstract class TimeAccessor {
    abstract TimeInfo getActualTime(Address2 transitInfo);

    abstract TimeInfo getScheduledTime(Address2 transitInfo);

    abstract boolean hasActualTime(Address2 transitInfo);

    abstract boolean hasScheduledTime(Address2 transitInfo);

    private TimeAccessor() {
    }

    /**
     * The only non-private constructor; the byte argument is ignored, and only classes in this
     * package can call it.
     */
    TimeAccessor(byte b) {
        this();
    }
}
