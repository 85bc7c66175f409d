/*
 * Package-private builder for Item, started from Item.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class ItemBuilder extends com.google.ag.bl<Item, ItemBuilder> implements com.google.ag.dh {
    ItemBuilder() {
        super(Item.defaultInstance);
    }
}
