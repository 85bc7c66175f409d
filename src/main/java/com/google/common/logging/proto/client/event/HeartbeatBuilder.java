/*
 * Builder type for Heartbeat, seeded with Heartbeat.DEFAULT_INSTANCE; its constructor is reachable
 * only from package code.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeartbeatBuilder extends bl<Heartbeat, HeartbeatBuilder> implements dh {
    HeartbeatBuilder() {
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}
