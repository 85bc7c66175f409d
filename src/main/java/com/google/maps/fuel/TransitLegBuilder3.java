/*
 * Builds TransitLeg3 values, starting from TransitLeg3.DEFAULT_INSTANCE; TransitLeg3.a returns one
 * for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitLegBuilder3 extends bl<TransitLeg3, TransitLegBuilder3> implements dh {
    TransitLegBuilder3() {
        super(TransitLeg3.DEFAULT_INSTANCE);
    }
}
