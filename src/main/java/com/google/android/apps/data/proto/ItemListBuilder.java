/*
 * Builds ItemList values starting from ItemList.DEFAULT_INSTANCE, and ItemList.a creates one for
 * request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ItemListBuilder extends com.google.ag.bl<ItemList, ItemListBuilder>
        implements dh {
    ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
