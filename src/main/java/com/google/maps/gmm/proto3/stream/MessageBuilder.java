/*
 * Builder type for Message, started from Message.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3.stream;

public final class MessageBuilder extends com.google.ag.bl<Message, MessageBuilder> implements com.google.ag.dh {
    MessageBuilder() {
        super(Message.DEFAULT_INSTANCE);
    }
}
