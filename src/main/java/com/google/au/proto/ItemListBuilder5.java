/*
 * Returned by ItemList6's a(5, obj), starting from ItemList6.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ItemListBuilder5 extends com.google.ag.bl<ItemList6, ItemListBuilder5> implements com.google.ag.dh {
    ItemListBuilder5() {
        super(ItemList6.DEFAULT_INSTANCE);
    }
}
