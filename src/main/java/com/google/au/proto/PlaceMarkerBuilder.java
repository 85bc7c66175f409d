/*
 * Builder whose package-private constructor passes PlaceMarker.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceMarkerBuilder extends bl<PlaceMarker, PlaceMarkerBuilder> implements dh {
    PlaceMarkerBuilder() {
        super(PlaceMarker.DEFAULT_INSTANCE);
    }
}
