/*
 * Builder created over UnregisterRequest.DEFAULT_INSTANCE, so UnregisterRequest is initialized
 * before this constructor completes.
 */
package app.proto.messaging.backend.api;

public final class UnregisterRequestBuilder extends com.google.ag.bl<UnregisterRequest, UnregisterRequestBuilder> implements com.google.ag.dh {
    UnregisterRequestBuilder() {
        super(UnregisterRequest.DEFAULT_INSTANCE);
    }
}
