/*
 * Builder for ConfigEntry, starting from its default instance; only this package constructs it.
 */
package com.google.au.proto;

public final class ConfigEntryBuilder extends com.google.ag.bl<ConfigEntry, ConfigEntryBuilder> implements com.google.ag.dh {
    ConfigEntryBuilder() {
        super(ConfigEntry.DEFAULT_INSTANCE);
    }
}
