/*
 * Builder for Heartbeat, started from Heartbeat.DEFAULT_INSTANCE and created by Heartbeat.a case
 * 4.
 */
package com.google.maps.routing2;

public final class HeartbeatBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Heartbeat, HeartbeatBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    HeartbeatBuilder() {
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}
