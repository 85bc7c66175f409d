/*
 * Builds ConfigData messages, each starting from ConfigData's shared default instance.
 */
package com.google.messages.service.common.proto;

public final class ConfigDataBuilder extends com.google.ag.bl<ConfigData, ConfigDataBuilder> implements com.google.ag.dh {
    ConfigDataBuilder() {
        super(ConfigData.DEFAULT_INSTANCE);
    }
}
