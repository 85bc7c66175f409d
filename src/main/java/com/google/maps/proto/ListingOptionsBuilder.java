/*
 * ListingOptions request 5 creates it; passes ListingOptions.DEFAULT_INSTANCE upward to its
 * parent.
 */
package com.google.maps.proto;

public final class ListingOptionsBuilder extends com.google.ag.bl<ListingOptions, ListingOptionsBuilder> implements com.google.ag.dh {
    ListingOptionsBuilder() {
        super(ListingOptions.DEFAULT_INSTANCE);
    }
}
