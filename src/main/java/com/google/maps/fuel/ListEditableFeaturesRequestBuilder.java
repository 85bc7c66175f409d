/*
 * Starts each builder from ListEditableFeaturesRequest.DEFAULT_INSTANCE, which a package-private
 * constructor passes to the superclass.
 */
package com.google.maps.fuel;

public final class ListEditableFeaturesRequestBuilder extends com.google.ag.bl<ListEditableFeaturesRequest, ListEditableFeaturesRequestBuilder> implements com.google.ag.dh {
    ListEditableFeaturesRequestBuilder() {
        super(ListEditableFeaturesRequest.DEFAULT_INSTANCE);
    }
}
