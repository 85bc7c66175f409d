/*
 * Package-private builder handing Heartbeat.DEFAULT_INSTANCE to the com.google.ag.bl constructor.
 */
package com.google.proto.records;

public final class HeartbeatBuilder extends com.google.ag.bl<Heartbeat, HeartbeatBuilder> implements com.google.ag.dh {

    HeartbeatBuilder() {
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}
