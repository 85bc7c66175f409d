/*
 * Pairs with ResolvedEntity; seeds bl with ResolvedEntity.DEFAULT_INSTANCE when constructed.
 */
package com.google.protos.maps.api;

public final class ResolvedEntityBuilder extends com.google.ag.bl<ResolvedEntity, ResolvedEntityBuilder> implements com.google.ag.dh {
    ResolvedEntityBuilder() {
        super(ResolvedEntity.DEFAULT_INSTANCE);
    }
}
