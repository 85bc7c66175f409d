/*
 * Builder for Ping, made by Ping.a(5, …) from Ping.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingBuilder
extends bl<Ping, PingBuilder>
implements dh {
    PingBuilder() {
        super(Ping.DEFAULT_INSTANCE);
    }
}
