/*
 * Hands TopListsResponse.DEFAULT_INSTANCE to the superclass, and only this package constructs it.
 */
package com.google.maps.fuel;

public final class TopListsResponseBuilder extends com.google.ag.bl<TopListsResponse, TopListsResponseBuilder> implements com.google.ag.dh {
    TopListsResponseBuilder() {
        super(TopListsResponse.DEFAULT_INSTANCE);
    }
}
