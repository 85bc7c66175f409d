/*
 * A single shared TripLog that discards every line passed to log.
 */
package com.google.android.apps.gmm.transit.go.screenstate;

final class NullTripLog implements TripLog {
    public final static TripLog INSTANCE = new NullTripLog();

    private NullTripLog() {
    }

    @Override
    public final void log(String tripLog) {
    }
}
