/*
 * Builder for Ping, seeded with Ping's default instance.
 */
package com.google.config.schema;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingBuilder extends bl<Ping, PingBuilder> implements dh {
    PingBuilder() {
        super(Ping.DEFAULT_INSTANCE);
    }
}
