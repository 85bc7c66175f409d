/*
 * Starts each builder from ListEntityListsResponse.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class ListEntityListsResponseBuilder extends com.google.ag.bl<ListEntityListsResponse, ListEntityListsResponseBuilder> implements com.google.ag.dh {
    ListEntityListsResponseBuilder() {
        super(ListEntityListsResponse.DEFAULT_INSTANCE);
    }
}
