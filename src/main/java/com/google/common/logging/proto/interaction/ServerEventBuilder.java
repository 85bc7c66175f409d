/*
 * Builder for ServerEvent messages, seeded from ServerEvent's shared default instance.
 */
package com.google.common.logging.proto.interaction;

/**
 * Only code in this package can call the package-private constructor.
 */
public final class ServerEventBuilder extends com.google.ag.bl<ServerEvent, ServerEventBuilder> implements com.google.ag.dh {
    ServerEventBuilder() {
        super(ServerEvent.DEFAULT_INSTANCE);
    }
}
