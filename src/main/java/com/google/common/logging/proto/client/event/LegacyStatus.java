/*
 * Builder type for FlagEvent, seeded with FlagEvent.DEFAULT_INSTANCE; only package code can
 * construct it.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegacyStatus extends bl<FlagEvent, LegacyStatus> implements dh {
    LegacyStatus() {
        super(FlagEvent.DEFAULT_INSTANCE);
    }
}
