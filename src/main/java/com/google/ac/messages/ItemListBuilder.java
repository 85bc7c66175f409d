/*
 * Its constructor is package-private and passes ItemList.DEFAULT_INSTANCE to bl; ItemList.a makes
 * one for selector 5.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class ItemListBuilder extends com.google.ag.bl<ItemList, ItemListBuilder> implements dh {
    ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
