/*
 * Replay event labeled "perceived-location" at high priority, holding a required latitude and
 * longitude plus an optional time, bearing and tunnel flag. Each optional value is a boxed field
 * where null means absent. Each has a has-method whose replay alias matches its getter's replay
 * name.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.util.replay.ReplayAliasAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;

@ReplayAnnotation(label = "perceived-location", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
public class PerceivedLocationEvent {

    /**
     * The replay name "lat" maps to this field in both the constructor and getLatitude; "lng" does
     * the same for longitude.
     */
    public final double latitude;

    public final double longitude;

    @f.a.a_2
    public final Long time;

    @f.a.a_2
    public final Float bearing;

    @f.a.a_2
    public final Boolean inTunnel;

    public PerceivedLocationEvent(@ReplayFieldAnnotation(fieldName = "lat") double latitude, @ReplayFieldAnnotation(fieldName = "lng") double longitude, @ReplayFieldAnnotation(fieldName = "time") @f.a.a_2 Long time, @ReplayFieldAnnotation(fieldName = "bearing") @f.a.a_2 Float bearing, @ReplayFieldAnnotation(fieldName = "inTunnel") @f.a.a_2 Boolean inTunnel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.bearing = bearing;
        this.inTunnel = inTunnel;
    }

    @ReplayNameAnnotation(name = "lat")
    public double getLatitude() {
        return this.latitude;
    }

    @ReplayNameAnnotation(name = "lng")
    public double getLongitude() {
        return this.longitude;
    }

    @ReplayAliasAnnotation(alias = "time")
    public boolean hasTime() {
        return this.time != null;
    }

    /**
     * Returns the boxed value; a caller that unboxes it without checking hasTime() gets a
     * NullPointerException when the time is absent.
     */
    @ReplayNameAnnotation(name = "time")
    @f.a.a_2
    public Long getTime() {
        return this.time;
    }

    @ReplayAliasAnnotation(alias = "bearing")
    public boolean hasBearing() {
        return this.bearing != null;
    }

    @ReplayNameAnnotation(name = "bearing")
    @f.a.a_2
    public Float getBearing() {
        return this.bearing;
    }

    /**
     * Same null test as hasTime and hasBearing, applied to the tunnel flag.
     */
    @ReplayAliasAnnotation(alias = "inTunnel")
    public boolean hasInTunnel() {
        return this.inTunnel != null;
    }

    @ReplayNameAnnotation(name = "inTunnel")
    @f.a.a_2
    public Boolean isInTunnel() {
        return this.inTunnel;
    }
}
