/*
 * The package-private constructor hands ItemListRequest.DEFAULT_INSTANCE to com.google.ag.bl;
 * ItemListRequest's request 5 creates these.
 */
package com.google.mobilemaps.proto;

public final class ItemListRequestBuilder extends com.google.ag.bl<ItemListRequest, ItemListRequestBuilder> implements com.google.ag.dh {
    ItemListRequestBuilder() {
        super(ItemListRequest.DEFAULT_INSTANCE);
    }
}
