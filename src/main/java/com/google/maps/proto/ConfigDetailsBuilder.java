package com.google.maps.proto;

/**
 * Builds ConfigDetails values, seeding the bl base with the shared default instance.
 */
public final class ConfigDetailsBuilder extends com.google.ag.bl<ConfigDetails, ConfigDetailsBuilder> implements com.google.ag.dh {
    ConfigDetailsBuilder() {
        super(ConfigDetails.DEFAULT_INSTANCE);
    }
}
