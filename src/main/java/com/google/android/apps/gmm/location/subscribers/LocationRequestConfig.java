/*
 * Holds a mutable weight and the latest BleBeaconObservation sample, plus RESET_TIMEOUT_MS: ten
 * minutes as 600000.0 milliseconds.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.filter.observations.BleBeaconObservation;

import java.util.concurrent.TimeUnit;

public class LocationRequestConfig {

    public double weight;
    public static final double RESET_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(10);
    @f.a.a_2 public BleBeaconObservation lastSample;

    public LocationRequestConfig() {
        super();
    }
}
