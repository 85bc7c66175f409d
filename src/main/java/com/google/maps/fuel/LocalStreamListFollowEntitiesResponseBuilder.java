/*
 * Starts from LocalStreamListFollowEntitiesResponse.DEFAULT_INSTANCE, whose class is initialized
 * on that first read. LocalStreamListFollowEntitiesResponse.a creates one for request 5.
 */
package com.google.maps.fuel;

public final class LocalStreamListFollowEntitiesResponseBuilder extends com.google.ag.bl<LocalStreamListFollowEntitiesResponse, LocalStreamListFollowEntitiesResponseBuilder> implements com.google.ag.dh {
    LocalStreamListFollowEntitiesResponseBuilder() {
        super(LocalStreamListFollowEntitiesResponse.DEFAULT_INSTANCE);
    }
}
