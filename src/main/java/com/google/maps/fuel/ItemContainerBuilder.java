/*
 * Made by case 4 of ItemContainer.a; its constructor passes ItemContainer.DEFAULT_INSTANCE to the
 * bl superclass.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemContainerBuilder extends bl<ItemContainer, ItemContainerBuilder> implements dh {
    ItemContainerBuilder() {
        super(ItemContainer.DEFAULT_INSTANCE);
    }
}
