/*
 * Returned by Leg4.a for index 5; built from Leg4.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegBuilder4 extends bl<Leg4, LegBuilder4> implements dh {
    LegBuilder4() {
        super(Leg4.DEFAULT_INSTANCE);
    }
}
