/*
 * Wraps ConfigOptions.DEFAULT_INSTANCE in com.google.ag.bl, with a package-private constructor.
 */
package com.google.au.proto;

public final class ConfigOptionsBuilder extends com.google.ag.bl<ConfigOptions, ConfigOptionsBuilder> implements com.google.ag.dh {
    ConfigOptionsBuilder() {
        super(ConfigOptions.DEFAULT_INSTANCE);
    }
}
