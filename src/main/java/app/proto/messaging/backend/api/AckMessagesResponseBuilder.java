/*
 * Builder constructed over AckMessagesResponse.DEFAULT_INSTANCE, which loads AckMessagesResponse
 * and runs its static block first.
 */
package app.proto.messaging.backend.api;

public final class AckMessagesResponseBuilder extends com.google.ag.bl<AckMessagesResponse, AckMessagesResponseBuilder> implements com.google.ag.dh {
    AckMessagesResponseBuilder() {
        super(AckMessagesResponse.DEFAULT_INSTANCE);
    }
}
