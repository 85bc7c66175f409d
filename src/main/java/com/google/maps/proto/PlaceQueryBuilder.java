/*
 * Builder for PlaceQuery, started from PlaceQuery.DEFAULT_INSTANCE through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceQueryBuilder extends bl<PlaceQuery, PlaceQueryBuilder> implements dh {
    PlaceQueryBuilder() {
        super(PlaceQuery.DEFAULT_INSTANCE);
    }
}
