/*
 * Starts each builder from ListEditableFeaturesResponse.DEFAULT_INSTANCE, which a package-private
 * constructor passes to the superclass as its start.
 */
package com.google.maps.fuel;

public final class ListEditableFeaturesResponseBuilder extends com.google.ag.bl<ListEditableFeaturesResponse, ListEditableFeaturesResponseBuilder> implements com.google.ag.dh {
    ListEditableFeaturesResponseBuilder() {
        super(ListEditableFeaturesResponse.DEFAULT_INSTANCE);
    }
}
