/*
 * Builder for OfflineEvent, created only within this package and seeded with OfflineEvent's
 * default.
 */
package com.google.common.logging.proto.client;

public final class OfflineEventBuilder extends com.google.ag.bl<OfflineEvent, OfflineEventBuilder> implements com.google.ag.dh {
    OfflineEventBuilder() {
        super(OfflineEvent.DEFAULT_INSTANCE);
    }
}
