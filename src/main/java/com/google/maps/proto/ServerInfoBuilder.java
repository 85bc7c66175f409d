/*
 * Builder type for ServerInfo; its constructor passes ServerInfo.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class ServerInfoBuilder extends com.google.ag.bl<ServerInfo, ServerInfoBuilder> implements com.google.ag.dh {
    ServerInfoBuilder() {
        super(ServerInfo.DEFAULT_INSTANCE);
    }
}
