/*
 * Builds StorageParams messages, seeding the superclass with StorageParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class StorageParamsBuilder extends com.google.ag.bl<StorageParams, StorageParamsBuilder> implements com.google.ag.dh {
    StorageParamsBuilder() {
        super(StorageParams.DEFAULT_INSTANCE);
    }
}
