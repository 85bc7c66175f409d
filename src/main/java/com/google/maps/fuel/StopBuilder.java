/*
 * Builds Stop values, starting from Stop.DEFAULT_INSTANCE; Stop.a makes one for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopBuilder extends bl<Stop, StopBuilder> implements dh {
    StopBuilder() {
        super(Stop.DEFAULT_INSTANCE);
    }
}
