/*
 * Builder for TrafficInfo, started from TrafficInfo.DEFAULT_INSTANCE; TrafficInfo's code-5 request
 * creates it.
 */
package com.google.maps.proto;

public final class TrafficInfoBuilder
        extends com.google.ag.bl<com.google.maps.proto.TrafficInfo, TrafficInfoBuilder>
        implements com.google.ag.dh {
    TrafficInfoBuilder() {
        super(com.google.maps.proto.TrafficInfo.DEFAULT_INSTANCE);
    }
}
