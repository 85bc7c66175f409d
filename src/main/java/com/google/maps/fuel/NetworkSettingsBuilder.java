/*
 * Builder for NetworkSettings, built in-package from NetworkSettings.DEFAULT_INSTANCE through its
 * package-private constructor.
 */
package com.google.maps.fuel;

public final class NetworkSettingsBuilder
        extends com.google.ag.bl<NetworkSettings, NetworkSettingsBuilder>
        implements com.google.ag.dh {
    NetworkSettingsBuilder() {
        super(NetworkSettings.DEFAULT_INSTANCE);
    }
}
