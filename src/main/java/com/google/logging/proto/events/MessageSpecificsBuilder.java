/*
 * Seeds bl with MessageSpecifics.DEFAULT_INSTANCE; MessageSpecifics.a() creates one on request 5.
 */
package com.google.logging.proto.events;

public final class MessageSpecificsBuilder extends com.google.ag.bl<MessageSpecifics, MessageSpecificsBuilder> implements com.google.ag.dh {
    MessageSpecificsBuilder() {
        super(MessageSpecifics.DEFAULT_INSTANCE);
    }
}
