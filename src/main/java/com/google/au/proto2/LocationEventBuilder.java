/*
 * Extends bl, passing LocationEvent.DEFAULT_INSTANCE to it; created by case 4 of LocationEvent.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationEventBuilder extends bl<LocationEvent, LocationEventBuilder> implements dh {
    LocationEventBuilder() {
        super(LocationEvent.DEFAULT_INSTANCE);
    }
}
