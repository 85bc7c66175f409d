/*
 * Builder for MemoryStats messages, constructed from MemoryStats's shared default instance.
 */
package com.google.common.logging.proto.client;

public final class MemoryStatsBuilder extends com.google.ag.bl<MemoryStats, MemoryStatsBuilder> implements com.google.ag.dh {
    MemoryStatsBuilder() {
        super(MemoryStats.DEFAULT_INSTANCE);
    }
}
