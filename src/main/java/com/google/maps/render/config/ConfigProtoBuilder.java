/*
 * Builder for ConfigProto, seeded from ConfigProto's default instance.
 */
package com.google.maps.render.config;

public final class ConfigProtoBuilder extends com.google.ag.bl<ConfigProto, ConfigProtoBuilder> implements com.google.ag.dh {
    ConfigProtoBuilder() {
        super(ConfigProto.DEFAULT_INSTANCE);
    }
}
