/*
 * Starts each builder from ListEntityListsRequest.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class ListEntityListsRequestBuilder extends com.google.ag.bl<ListEntityListsRequest, ListEntityListsRequestBuilder> implements com.google.ag.dh {
    ListEntityListsRequestBuilder() {
        super(ListEntityListsRequest.DEFAULT_INSTANCE);
    }
}
