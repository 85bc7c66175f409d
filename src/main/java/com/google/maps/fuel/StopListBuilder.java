/*
 * Subclass of bl over StopList, constructed from StopList.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;

public final class StopListBuilder extends bl<StopList, StopListBuilder> implements com.google.ag.dh {
    StopListBuilder() {
        super(StopList.DEFAULT_INSTANCE);
    }
}
