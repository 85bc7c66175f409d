/*
 * Package-private constructor hands Waypoint5.DEFAULT_INSTANCE to the bl superclass constructor;
 * Waypoint5's case 4 builds it.
 */
package com.google.au.proto;

public final class WaypointBuilder5 extends com.google.ag.bl<Waypoint5, WaypointBuilder5> implements com.google.ag.dh
{
    WaypointBuilder5()
    {
        super(Waypoint5.DEFAULT_INSTANCE);
        return;
    }
}
