/*
 * Replay event labeled "processed-location" at high priority that adds an optional tunnel flag to
 * a RawLocationEvent built from a Location. It is created either from a live Location through
 * fromLocation or from replayed field values through the public constructor, which first builds a
 * Location with buildLocation. The flag is null when unknown, and toStringExtras adds it to the
 * text only when present.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import android.location.Location;

import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.util.replay.ReplayAliasAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayFieldAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayNameAnnotation;
import com.google.android.apps.gmm.util.replay.ReplayPriority;
import com.google.android.apps.gmm.util.replay.ReplayTypeAnnotation;
import com.google.common.a.ay;
import com.google.common.a.az;

@ReplayAnnotation(label = "processed-location", priority = ReplayPriority.HIGH)
@ReplayTypeAnnotation
public class ProcessedLocationEvent extends RawLocationEvent {

    @f.a.a_2
    public final Boolean inTunnel;

    /**
     * Both public paths end here; the Location goes to RawLocationEvent and only the flag is kept
     * in this class.
     */
    private ProcessedLocationEvent(Location location, @f.a.a_2 Boolean inTunnel) {
        super(location);
        this.inTunnel = inTunnel;
    }

    public ProcessedLocationEvent(@ReplayFieldAnnotation(fieldName = "provider") String provider, @ReplayFieldAnnotation(fieldName = "lat") double latitude, @ReplayFieldAnnotation(fieldName = "lng") double longitude, @ReplayFieldAnnotation(fieldName = "time") @f.a.a_2 Long time, @ReplayFieldAnnotation(fieldName = "altitude") @f.a.a_2 Double altitude, @ReplayFieldAnnotation(fieldName = "bearing") @f.a.a_2 Float bearing, @ReplayFieldAnnotation(fieldName = "speed") @f.a.a_2 Float speed, @ReplayFieldAnnotation(fieldName = "accuracy") @f.a.a_2 Float accuracy, @ReplayFieldAnnotation(fieldName = "numSatellites") @f.a.a_2 Integer numSatellites, @ReplayFieldAnnotation(fieldName = "fusedLocationType") @f.a.a_2 Integer fusedLocationType, @ReplayFieldAnnotation(fieldName = "inTunnel") @f.a.a_2 Boolean inTunnel) {
        this(buildLocation(provider, latitude, longitude, null, altitude, bearing, speed, accuracy, numSatellites, fusedLocationType), inTunnel);
    }

    @ReplayAliasAnnotation(alias = "inTunnel")
    public boolean hasInTunnel() {
        return this.inTunnel != null;
    }

    @ReplayNameAnnotation(name = "inTunnel")
    @f.a.a_2
    public Boolean isInTunnel() {
        return this.inTunnel;
    }

    /**
     * Leaves helper unchanged when the flag is absent; otherwise links one az holding the flag
     * under "inTunnel", using the same two linking steps as NavScoreEvent.toString.
     */
    @Override
    protected void toStringExtras(ay helper) {
        if (hasInTunnel()) {
            Boolean inTunnel = isInTunnel();
            az valueHolder = new az();
            helper.a.b = valueHolder;
            helper.a = valueHolder;
            valueHolder.c = inTunnel;
            valueHolder.a = "inTunnel";
        }
    }

    public static ProcessedLocationEvent fromLocation(Location location) {
        // Only a LocationFix reports a tunnel state, so its isInTunnel() is boxed; any other
        // Location gets null and hasInTunnel() returns false.
        return location instanceof LocationFix ? new ProcessedLocationEvent(location, Boolean.valueOf(((LocationFix) location).isInTunnel())) : new ProcessedLocationEvent(location, null);
    }
}
