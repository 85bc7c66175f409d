/*
 * Builder returned by case 4 of ItemsMessage.a(); its constructor passes
 * ItemsMessage.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.items;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemsMessageBuilder extends bl<ItemsMessage, ItemsMessageBuilder>
        implements dh {
    ItemsMessageBuilder() {
        super(ItemsMessage.DEFAULT_INSTANCE);
    }
}
