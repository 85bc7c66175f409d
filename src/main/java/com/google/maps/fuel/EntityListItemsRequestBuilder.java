/*
 * Builder type for EntityListItemsRequest, started from its DEFAULT_INSTANCE; only this package
 * can construct it.
 */
package com.google.maps.fuel;

public final class EntityListItemsRequestBuilder extends com.google.ag.bl<EntityListItemsRequest, EntityListItemsRequestBuilder> implements com.google.ag.dh {
    EntityListItemsRequestBuilder() {
        super(EntityListItemsRequest.DEFAULT_INSTANCE);
    }
}
