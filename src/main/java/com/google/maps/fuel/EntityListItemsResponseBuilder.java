/*
 * Builder type whose constructor hands EntityListItemsResponse.DEFAULT_INSTANCE to its bl
 * superclass, and only code in this package can create one.
 */
package com.google.maps.fuel;

public final class EntityListItemsResponseBuilder extends com.google.ag.bl<EntityListItemsResponse, EntityListItemsResponseBuilder> implements com.google.ag.dh {
    EntityListItemsResponseBuilder() {
        super(EntityListItemsResponse.DEFAULT_INSTANCE);
    }
}
