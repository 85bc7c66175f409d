/*
 * Builder for Marker3, seeded with Marker3's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerBuilder3 extends bl<Marker3, MarkerBuilder3> implements dh {
    MarkerBuilder3() {
        super(Marker3.defaultInstance);
    }
}
