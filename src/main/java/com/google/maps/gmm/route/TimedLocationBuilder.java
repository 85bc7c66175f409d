/*
 * Builder type for TimedLocation; its constructor passes TimedLocation.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimedLocationBuilder extends bl<TimedLocation, TimedLocationBuilder> implements dh {
    TimedLocationBuilder() {
        super(TimedLocation.DEFAULT_INSTANCE);
    }
}
