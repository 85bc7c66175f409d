package com.google.maps.render.config;

public final class ItemCollectionRequestBuilder extends com.google.ag.bl<ItemCollectionRequest, ItemCollectionRequestBuilder> implements com.google.ag.dh {
    ItemCollectionRequestBuilder() {
        super(ItemCollectionRequest.DEFAULT_INSTANCE);
    }
}
