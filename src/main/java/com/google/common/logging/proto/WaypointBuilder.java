/*
 * Tied to SeriesPoint through its type arguments and constructor, which passes
 * SeriesPoint.DEFAULT_INSTANCE to the superclass.
 */
package com.google.common.logging.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class WaypointBuilder extends bl<SeriesPoint, WaypointBuilder> implements dh {
    WaypointBuilder() {
        super(SeriesPoint.DEFAULT_INSTANCE);
    }
}
