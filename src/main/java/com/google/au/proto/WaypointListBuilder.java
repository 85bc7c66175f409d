/*
 * Its package-private constructor, reached through WaypointList.a(5, ...), passes
 * WaypointList.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointListBuilder extends bl<WaypointList, WaypointListBuilder> implements dh {
    WaypointListBuilder() {
        super(WaypointList.DEFAULT_INSTANCE);
    }
}
