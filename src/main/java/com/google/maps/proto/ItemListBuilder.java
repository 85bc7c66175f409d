/*
 * Builder for ItemList, made only inside the package from ItemList.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder extends bl<ItemList, ItemListBuilder> implements dh {
    ItemListBuilder() {
        super(ItemList.defaultInstance);
    }
}
