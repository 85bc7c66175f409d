package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Ties bl to Leg3, and each instance starts from Leg3.DEFAULT_INSTANCE.
 */
public final class LegBuilder3 extends bl<Leg3, LegBuilder3> implements dh {
    LegBuilder3() {
        super(Leg3.DEFAULT_INSTANCE);
    }
}
