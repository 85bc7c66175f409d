/*
 * Int constants for which end of a stop a TransitStepInfo shows; zero is not used, and
 * TransitStepInfo rejects it.
 */
package com.google.android.apps.gmm.directions.station.departures;

public final class TransitEndpoint {
    public static final int DEPARTURE = 1;
    public static final int NONE = 2;
    public static final int ARRIVAL = 3;
    private static final int[] VALUES = {DEPARTURE, NONE, ARRIVAL};
}
