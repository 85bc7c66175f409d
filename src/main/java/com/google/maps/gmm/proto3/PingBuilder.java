/*
 * Passes Ping.DEFAULT_INSTANCE to bl; Ping.a builds one on request 5.
 */
package com.google.maps.gmm.proto3;

public final class PingBuilder extends com.google.ag.bl<Ping, PingBuilder> implements com.google.ag.dh {

    PingBuilder() {
        super(Ping.DEFAULT_INSTANCE);
    }

}
