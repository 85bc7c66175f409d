/*
 * Builder for PlaceGroup whose package-private constructor passes PlaceGroup.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceGroupBuilder extends bl<PlaceGroup, PlaceGroupBuilder> implements dh {
    PlaceGroupBuilder() {
        super(PlaceGroup.DEFAULT_INSTANCE);
    }
}
