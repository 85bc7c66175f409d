/*
 * Builder type for ServerDetails; its constructor passes ServerDetails.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class ServerDetailsBuilder extends com.google.ag.bl<ServerDetails, ServerDetailsBuilder> implements com.google.ag.dh {
    ServerDetailsBuilder() {
        super(ServerDetails.DEFAULT_INSTANCE);
    }
}
