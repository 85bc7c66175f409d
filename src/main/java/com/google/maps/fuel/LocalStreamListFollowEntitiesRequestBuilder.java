/*
 * Starts building from LocalStreamListFollowEntitiesRequest.DEFAULT_INSTANCE. Reading that field
 * first initializes that class, whose a method creates this builder for request 5.
 */
package com.google.maps.fuel;

public final class LocalStreamListFollowEntitiesRequestBuilder extends com.google.ag.bl<LocalStreamListFollowEntitiesRequest, LocalStreamListFollowEntitiesRequestBuilder> implements com.google.ag.dh {
    LocalStreamListFollowEntitiesRequestBuilder() {
        super(LocalStreamListFollowEntitiesRequest.DEFAULT_INSTANCE);
    }
}
