/*
 * Builder for ItemSet, seeded in-package with ItemSet.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemSetBuilder extends bl<ItemSet, ItemSetBuilder> implements dh {
    ItemSetBuilder() {
        super(ItemSet.DEFAULT_INSTANCE);
    }
}
