/*
 * Builder for Place5, sharing the PlaceOrBuilder interface with the message it builds.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class PlaceBuilder4 extends bl<Place5, PlaceBuilder4> implements PlaceOrBuilder {
    PlaceBuilder4() {
        super(Place5.DEFAULT_INSTANCE);
    }
}
