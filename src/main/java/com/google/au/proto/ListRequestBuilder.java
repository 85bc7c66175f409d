/*
 * Builder that ListRequest's a() returns for code 5, seeded with ListRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ListRequestBuilder extends com.google.ag.bl<ListRequest, ListRequestBuilder> implements com.google.ag.dh {
    ListRequestBuilder() {
        super(ListRequest.DEFAULT_INSTANCE);
    }
}
