/*
 * Package-private builder for ItemList, started from ItemList.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class ItemListBuilder extends com.google.ag.bl<ItemList, ItemListBuilder> implements com.google.ag.dh {
    ItemListBuilder() {
        super(ItemList.defaultInstance);
    }
}
