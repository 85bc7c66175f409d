/*
 * Builder for Item, created from Item's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemBuilder extends bl<Item, ItemBuilder> implements dh {
    ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

}
