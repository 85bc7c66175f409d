/*
 * Builder for DirectionsResponse, seeded with DirectionsResponse.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DirectionsResponseBuilder extends bl<DirectionsResponse, DirectionsResponseBuilder> implements dh {
    DirectionsResponseBuilder() {
        super(DirectionsResponse.DEFAULT_INSTANCE);
    }
}
