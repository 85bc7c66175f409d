/*
 * Builder type for EntityDetailResponse, started from EntityDetailResponse.DEFAULT_INSTANCE; only
 * this package can construct one.
 */
package com.google.maps.fuel;

public final class EntityDetailResponseBuilder extends com.google.ag.bl<EntityDetailResponse, EntityDetailResponseBuilder> implements com.google.ag.dh {
    EntityDetailResponseBuilder() {
        super(EntityDetailResponse.DEFAULT_INSTANCE);
    }
}
