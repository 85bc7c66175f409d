/*
 * Builds Time2 values; its package-private constructor starts from Time2.DEFAULT_INSTANCE.
 */
package com.google.maps.transit.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeBuilder extends bl<Time2, TimeBuilder> implements dh {
    TimeBuilder() {
        super(Time2.DEFAULT_INSTANCE);
    }
}
