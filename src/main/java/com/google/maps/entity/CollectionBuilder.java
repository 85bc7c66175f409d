/*
 * Returned by ItemCollection.a() for i = 5, with ItemCollection.DEFAULT_INSTANCE passed to its
 * superclass constructor.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CollectionBuilder extends bl<ItemCollection, CollectionBuilder> implements dh {
    CollectionBuilder() {
        super(ItemCollection.DEFAULT_INSTANCE);
    }
}
