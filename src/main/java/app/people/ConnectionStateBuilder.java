/*
 * Builder that passes ConnectionState.DEFAULT_INSTANCE to its superclass; only app.people code can
 * construct it.
 */
package app.people;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConnectionStateBuilder extends bl<ConnectionState, ConnectionStateBuilder> implements dh {
    ConnectionStateBuilder() {
        super(ConnectionState.DEFAULT_INSTANCE);
    }
}
