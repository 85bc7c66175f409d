/*
 * Builder for OfflineStatsEvent, seeded from OfflineStatsEvent.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto.offline;

public final class OfflineStatsEventBuilder extends com.google.ag.bl<OfflineStatsEvent, OfflineStatsEventBuilder> implements com.google.ag.dh {
    /**
     * Package-private; it is created through request 5 of OfflineStatsEvent.a or by other
     * same-package code.
     */
    OfflineStatsEventBuilder() {
        super(OfflineStatsEvent.DEFAULT_INSTANCE);
    }
}
