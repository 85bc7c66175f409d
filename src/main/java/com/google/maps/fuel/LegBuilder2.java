/*
 * Package-private builder, created by Leg2.a selector 5, that starts from the shared default Leg2.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Leg messages.
 */
public final class LegBuilder2 extends bl<Leg2, LegBuilder2> implements dh {
    LegBuilder2() {
        super(Leg2.DEFAULT_INSTANCE);
    }

}
