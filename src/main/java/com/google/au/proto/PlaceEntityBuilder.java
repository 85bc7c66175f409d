/*
 * Builder for PlaceEntity2, constructed from the shared PlaceEntity2 default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceEntityBuilder extends bl<PlaceEntity2, PlaceEntityBuilder> implements dh {
    PlaceEntityBuilder() {
        super(PlaceEntity2.defaultInstance);
    }
}
