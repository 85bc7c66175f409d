/*
 * Builder that passes UnregisterResponse.DEFAULT_INSTANCE to its base class, loading
 * UnregisterResponse first.
 */
package app.proto.messaging.backend.api;

public final class UnregisterResponseBuilder extends com.google.ag.bl<UnregisterResponse, UnregisterResponseBuilder> implements com.google.ag.dh {
    UnregisterResponseBuilder() {
        super(UnregisterResponse.DEFAULT_INSTANCE);
    }
}
