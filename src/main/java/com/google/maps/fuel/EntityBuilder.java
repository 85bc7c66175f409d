/*
 * Builder typed to ResetRequest, seeded with ResetRequest.DEFAULT_INSTANCE and constructible only
 * in this package.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntityBuilder extends bl<ResetRequest, EntityBuilder> implements dh {
    EntityBuilder() {
        super(ResetRequest.DEFAULT_INSTANCE);
    }
}
