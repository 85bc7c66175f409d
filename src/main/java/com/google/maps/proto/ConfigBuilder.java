package com.google.maps.proto;

/**
 * Builds Config values, starting the bl base from the shared default.
 */
public final class ConfigBuilder extends com.google.ag.bl<Config, ConfigBuilder> implements com.google.ag.dh {
    ConfigBuilder() {
        super(Config.DEFAULT_INSTANCE);
    }
}
