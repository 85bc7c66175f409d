/*
 * Declares a builder whose constructor passes ListListsRequest.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.fuel;

public final class ListListsRequestBuilder extends com.google.ag.bl<ListListsRequest, ListListsRequestBuilder> implements com.google.ag.dh {
    ListListsRequestBuilder() {
        super(ListListsRequest.DEFAULT_INSTANCE);
    }
}
