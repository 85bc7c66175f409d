/*
 * Builder that passes AckMessagesRequest.DEFAULT_INSTANCE to its base class, so AckMessagesRequest
 * is loaded before this constructor finishes.
 */
package app.proto.messaging.backend.api;

public final class AckMessagesRequestBuilder extends com.google.ag.bl<AckMessagesRequest, AckMessagesRequestBuilder> implements com.google.ag.dh {
    AckMessagesRequestBuilder() {
        super(AckMessagesRequest.DEFAULT_INSTANCE);
    }
}
