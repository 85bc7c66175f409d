package com.google.maps.proto;

/**
 * Builds ConfigurationId values, starting the bl base from the shared default instance.
 */
public final class ConfigurationIdBuilder extends com.google.ag.bl<ConfigurationId, ConfigurationIdBuilder> implements com.google.ag.dh {
    ConfigurationIdBuilder() {
        super(ConfigurationId.DEFAULT_INSTANCE);
    }
}
