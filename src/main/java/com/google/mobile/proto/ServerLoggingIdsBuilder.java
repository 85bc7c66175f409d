/*
 * Builds ServerLoggingIds messages, each starting from ServerLoggingIds' shared default instance.
 */
package com.google.mobile.proto;

public final class ServerLoggingIdsBuilder extends com.google.ag.bl<ServerLoggingIds, ServerLoggingIdsBuilder> implements com.google.ag.dh {
    ServerLoggingIdsBuilder() {
        super(ServerLoggingIds.DEFAULT_INSTANCE);
    }
}
