/*
 * PingMessage.a creates one for selector 5; the constructor passes PingMessage.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class PingMessageBuilder extends com.google.ag.bl<PingMessage, PingMessageBuilder> implements dh {
    PingMessageBuilder() {
        super(PingMessage.DEFAULT_INSTANCE);
    }
}
