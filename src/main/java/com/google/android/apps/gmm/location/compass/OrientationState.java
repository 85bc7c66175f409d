/*
 * Holds the shared compass reading (heading, pitch, accuracy, heading error, declination, sensor
 * type and status) and passes it to registered listeners. Writers set the public fields first and
 * then call notifyHeadingChanged or notifyAccuracyChanged, which hand the current values to every
 * listener key.
 */
package com.google.android.apps.gmm.location.compass;

import com.google.android.apps.gmm.location.updates.LocationSource;
import com.google.android.apps.gmm.location.updates.OrientationListener;
import com.google.android.libraries.time.Clock;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class OrientationState {
    public static final long DECLINATION_UPDATE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10L);
    public boolean active;
    public long lastDeclinationTime;
    public int sensorType;
    public int status;
    public float declination;
    public Float headingAccuracy;
    /**
     * Weak keys let a listener drop out of the map once nothing else refers to it.
     */
    public final WeakHashMap<OrientationListener, Object> listeners = new WeakHashMap<>();
    public int accuracy = -1;
    /**
     * Integer.MAX_VALUE marks a heading error that is not known yet; in lastReportedHeadingError
     * it forces the first accuracy report.
     */
    public int headingError = Integer.MAX_VALUE;
    public int lastReportedHeadingError = Integer.MAX_VALUE;
    /**
     * A heading of -1 and a pitch of -1000 are the sentinels for no valid reading.
     */
    public float heading = -1.0F;
    public float pitch = -1000.0F;
    public float externalHeading = -1.0F;
    public float externalHeadingAccuracy = Float.MAX_VALUE;
    public final LocationSource locationProvider;
    public final Clock clock;

    public OrientationState(LocationSource locationProvider, Clock clock) {
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
    }

    public final void notifyAccuracyChanged() {
        for (OrientationListener listener : listeners.keySet()) {
            listener.onAccuracyChanged(accuracy);
        }
    }

    public final void notifyHeadingChanged() {
        for (OrientationListener listener : listeners.keySet()) {
            listener.onOrientationChanged(heading, pitch, headingAccuracy, sensorType, status, externalHeading, externalHeadingAccuracy);
        }
    }

    public static boolean isMocked() {
        return false;
    }
}
