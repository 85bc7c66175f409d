/*
 * Builder started from SyncConfig.DEFAULT_INSTANCE; only code in this package can construct it.
 */
package com.google.au.proto;

public final class SyncConfigBuilder extends com.google.ag.bl<SyncConfig, SyncConfigBuilder> implements com.google.ag.dh {
    SyncConfigBuilder() {
        super(SyncConfig.DEFAULT_INSTANCE);
    }
}
