/*
 * Package-private constructor passes MemoryManagementConfig.DEFAULT_INSTANCE up;
 * MemoryManagementConfig's request 5 calls it.
 */
package com.google.au.proto.params;

public final class MemoryManagementConfigBuilder extends com.google.ag.bl<MemoryManagementConfig, MemoryManagementConfigBuilder> implements com.google.ag.dh {
    MemoryManagementConfigBuilder() {
        super(MemoryManagementConfig.DEFAULT_INSTANCE);
    }
}
