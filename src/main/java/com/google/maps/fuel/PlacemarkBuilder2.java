/*
 * Package-private builder, created by Placemark2.a selector 5, that starts from the shared default
 * Placemark2.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Placemark messages.
 */
public final class PlacemarkBuilder2 extends bl<Placemark2, PlacemarkBuilder2> implements dh {
    PlacemarkBuilder2() {
        super(Placemark2.DEFAULT_INSTANCE);
    }
}
