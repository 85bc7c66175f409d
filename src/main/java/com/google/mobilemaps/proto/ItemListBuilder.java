/*
 * Seeds the com.google.ag.bl base with ItemList.DEFAULT_INSTANCE; ItemList's request 5 makes
 * these.
 */
package com.google.mobilemaps.proto;

public final class ItemListBuilder extends com.google.ag.bl<ItemList, ItemListBuilder> implements com.google.ag.dh {
    ItemListBuilder() {
        super(ItemList.DEFAULT_INSTANCE);
    }
}
