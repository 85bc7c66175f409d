/*
 * Holds a travel mode, an indoor flag and a set of avoid flags. The constructor rejects a null
 * mode or set, and toString prints all three fields by name.
 */
package com.google.android.apps.gmm.externalintent;

import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.maps.entity.directions.proto.TravelMode;

import java.util.Set;

public final class RouteRequest {
    public final Set<RouteAvoidType> avoidFlags;
    private final boolean isIndoor;
    public final TravelMode travelMode;

    /**
     * Checks run in field order, so a null travelMode throws before avoidFlags is looked at. The
     * set is stored as given, not copied, so later changes by the caller show through.
     */
    public RouteRequest(TravelMode travelMode, boolean isIndoor, Set<RouteAvoidType> avoidFlags) {
        if (travelMode == null) {
            throw new NullPointerException();
        }
        this.travelMode = travelMode;
        this.isIndoor = isIndoor;
        if (avoidFlags == null) {
            throw new NullPointerException();
        }
        this.avoidFlags = avoidFlags;
    }

    @Override
    public final String toString() {
        // getName gives the fully qualified class name, so the output starts with the package path
        // rather than the simple name.
        String localClassName = getClass().getName();
        ay ayVar = new ay(localClassName);
        TravelMode travelMode = this.travelMode;
        az travelModeHolder = new az();
        ayVar.a.b = travelModeHolder;
        ayVar.a = travelModeHolder;
        travelModeHolder.c = travelMode;
        travelModeHolder.a = "travelMode";
        // isIndoor is converted to its string form first, while travelMode and avoidFlags are
        // passed as objects.
        String indoor = String.valueOf(this.isIndoor);
        az indoorHolder = new az();
        ayVar.a.b = indoorHolder;
        ayVar.a = indoorHolder;
        indoorHolder.c = indoor;
        indoorHolder.a = "isIndoor";
        Set<RouteAvoidType> avoidFlags = this.avoidFlags;
        az avoidFlagsHolder = new az();
        ayVar.a.b = avoidFlagsHolder;
        ayVar.a = avoidFlagsHolder;
        avoidFlagsHolder.c = avoidFlags;
        avoidFlagsHolder.a = "avoidFlags";
        return ayVar.toString();
    }
}
