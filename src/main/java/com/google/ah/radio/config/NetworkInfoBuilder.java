/*
 * Made by NetworkInfo request 5; passes NetworkInfo.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.ah.radio.config;

public final class NetworkInfoBuilder extends com.google.ag.bl<NetworkInfo, NetworkInfoBuilder> implements com.google.ag.dh {
    NetworkInfoBuilder() {
        super(NetworkInfo.DEFAULT_INSTANCE);
    }
}
