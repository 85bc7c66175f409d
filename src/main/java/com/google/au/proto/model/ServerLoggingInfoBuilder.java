/*
 * Passes ServerLoggingInfo.DEFAULT_INSTANCE to the superclass; the package-private constructor
 * limits creation to this package.
 */
package com.google.au.proto.model;

public final class ServerLoggingInfoBuilder extends com.google.ag.bl<ServerLoggingInfo, ServerLoggingInfoBuilder> implements com.google.ag.dh {
    ServerLoggingInfoBuilder() {
        super(ServerLoggingInfo.DEFAULT_INSTANCE);
    }
}
