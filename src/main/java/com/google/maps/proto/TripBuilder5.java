/*
 * Returned by Trip5.a for index 5; built from Trip5.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripBuilder5 extends bl<Trip5, TripBuilder5> implements dh {
    TripBuilder5() {
        super(Trip5.DEFAULT_INSTANCE);
    }
}
