/*
 * Builder for OfflineEventDetails messages, starting from the OfflineEventDetails default instance
 * held in a static final field.
 */
package com.google.common.logging.proto.client;

public final class OfflineEventDetailsBuilder extends com.google.ag.bl<OfflineEventDetails, OfflineEventDetailsBuilder> implements com.google.ag.dh {
    OfflineEventDetailsBuilder() {
        super(OfflineEventDetails.DEFAULT_INSTANCE);
    }
}
