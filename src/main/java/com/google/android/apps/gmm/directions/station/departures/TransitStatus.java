/*
 * Int constants for a stop's service status; they start at 1 because TransitStepInfo throws on a
 * zero status, and it tests for CANCELLED and DELAYED.
 */
package com.google.android.apps.gmm.directions.station.departures;

public final class TransitStatus {
    public static final int ON_TIME = 1;
    public static final int DELAYED = 2;
    public static final int CANCELLED = 3;
    public static final int UNKNOWN = 4;
    private static final int[] VALUES = {ON_TIME, DELAYED, CANCELLED, UNKNOWN};
}
