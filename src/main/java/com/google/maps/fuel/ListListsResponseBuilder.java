/*
 * Declares a builder whose constructor passes ListListsResponse.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.maps.fuel;

public final class ListListsResponseBuilder extends com.google.ag.bl<ListListsResponse, ListListsResponseBuilder> implements com.google.ag.dh {
    ListListsResponseBuilder() {
        super(ListListsResponse.DEFAULT_INSTANCE);
    }
}
