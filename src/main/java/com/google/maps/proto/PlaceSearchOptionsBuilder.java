/*
 * Builder for PlaceSearchOptions; request 5 on the message constructs it from the default
 * instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceSearchOptionsBuilder extends bl<PlaceSearchOptions, PlaceSearchOptionsBuilder> implements dh {
    PlaceSearchOptionsBuilder() {
        super(PlaceSearchOptions.DEFAULT_INSTANCE);
    }
}
