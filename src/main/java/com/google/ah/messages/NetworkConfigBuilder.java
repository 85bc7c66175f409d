/*
 * Builder for NetworkConfig, started from NetworkConfig's shared default instance.
 */
package com.google.ah.messages;

public final class NetworkConfigBuilder extends com.google.ag.bl<NetworkConfig, NetworkConfigBuilder> implements com.google.ag.dh {
    NetworkConfigBuilder() {
        super(NetworkConfig.DEFAULT_INSTANCE);
    }
}
