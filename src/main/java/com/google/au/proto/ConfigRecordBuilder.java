/*
 * Builder for ConfigRecord, starting from its default instance; only this package can construct
 * it.
 */
package com.google.au.proto;

public final class ConfigRecordBuilder extends com.google.ag.bl<ConfigRecord, ConfigRecordBuilder> implements com.google.ag.dh {
    ConfigRecordBuilder() {
        super(ConfigRecord.DEFAULT_INSTANCE);
    }
}
