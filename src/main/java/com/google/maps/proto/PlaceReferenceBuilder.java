/*
 * Builder for PlaceReference, constructed from PlaceReference's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceReferenceBuilder extends bl<PlaceReference, PlaceReferenceBuilder> implements dh {
    PlaceReferenceBuilder() {
        super(PlaceReference.DEFAULT_INSTANCE);
    }
}
