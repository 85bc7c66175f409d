/*
 * Builder that ConnectionInfo returns for request 5, seeded with ConnectionInfo.DEFAULT_INSTANCE.
 */
package app.messages;

public final class ConnectionInfoBuilder extends com.google.ag.bl<ConnectionInfo, ConnectionInfoBuilder> implements com.google.ag.dh {
    ConnectionInfoBuilder() {
        super(ConnectionInfo.DEFAULT_INSTANCE);
    }
}
