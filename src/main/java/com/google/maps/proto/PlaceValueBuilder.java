/*
 * Builder for PlaceValue, created by request 5 from the default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceValueBuilder extends bl<PlaceValue, PlaceValueBuilder> implements dh {
    PlaceValueBuilder() {
        super(PlaceValue.DEFAULT_INSTANCE);
    }
}
