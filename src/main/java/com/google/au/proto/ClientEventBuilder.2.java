/*
 * Builder for ClientEvent whose package-private constructor seeds it from ClientEvent's
 * DEFAULT_INSTANCE; a with n=5 creates one.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientEventBuilder extends GeneratedMessageLite.Builder<ClientEvent, ClientEventBuilder> implements MessageLiteOrBuilder {
    ClientEventBuilder() {
        super(ClientEvent.DEFAULT_INSTANCE);
    }
}
