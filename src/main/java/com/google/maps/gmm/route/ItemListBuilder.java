/*
 * Builder type for ItemList; its constructor hands ItemList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListBuilder extends bl<ItemList, ItemListBuilder> implements dh {
    ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
