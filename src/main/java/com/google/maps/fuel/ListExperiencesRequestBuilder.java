/*
 * Starts each builder from ListExperiencesRequest.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class ListExperiencesRequestBuilder extends com.google.ag.bl<ListExperiencesRequest, ListExperiencesRequestBuilder> implements com.google.ag.dh {
    ListExperiencesRequestBuilder() {
        super(ListExperiencesRequest.DEFAULT_INSTANCE);
    }
}
