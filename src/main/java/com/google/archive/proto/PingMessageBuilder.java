/*
 * Package-private builder seeded with PingMessage.DEFAULT_INSTANCE; PingMessage.a creates one for
 * code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PingMessageBuilder extends bl<PingMessage, PingMessageBuilder> implements dh {
    PingMessageBuilder() {
        super(PingMessage.DEFAULT_INSTANCE);
    }
}
