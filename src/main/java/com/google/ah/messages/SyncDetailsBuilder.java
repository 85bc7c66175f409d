/*
 * Builder for SyncDetails, started from its default instance; only code in this package can create
 * one.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SyncDetailsBuilder extends bl<SyncDetails, com.google.ah.messages.SyncDetailsBuilder> implements dh {
    SyncDetailsBuilder() {
        super(SyncDetails.DEFAULT_INSTANCE);
    }
}
