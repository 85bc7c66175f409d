/*
 * Builds StopList values, starting from StopList.DEFAULT_INSTANCE; StopList.a creates one for
 * ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopListBuilder2 extends bl<StopList, StopListBuilder2> implements dh {
    StopListBuilder2() {
        super(StopList.DEFAULT_INSTANCE);
    }
}
