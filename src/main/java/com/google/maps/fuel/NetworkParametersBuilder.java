package com.google.maps.fuel;

/**
 * Made by NetworkParameters's a for request 5; passes NetworkParameters.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class NetworkParametersBuilder extends com.google.ag.bl<NetworkParameters, NetworkParametersBuilder> implements com.google.ag.dh {
    NetworkParametersBuilder() {
        super(NetworkParameters.DEFAULT_INSTANCE);
    }
}
