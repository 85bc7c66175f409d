/*
 * Returned by ConfigHolder's a(5, obj), it starts from ConfigHolder.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ConfigHolderBuilder extends com.google.ag.bl<ConfigHolder, ConfigHolderBuilder> implements com.google.ag.dh {
    ConfigHolderBuilder() {
        super(ConfigHolder.DEFAULT_INSTANCE);
    }
}
