package com.google.config.schema;

/**
 * Passes Item.DEFAULT_INSTANCE to bl's constructor; only this package can construct it.
 */
public final class ItemBuilder extends com.google.ag.bl<Item, ItemBuilder> implements com.google.ag.dh {
    ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }
}
