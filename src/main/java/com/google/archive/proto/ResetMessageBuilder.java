/*
 * Package-private builder seeded with ResetMessage.DEFAULT_INSTANCE; ResetMessage.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResetMessageBuilder extends bl<ResetMessage, ResetMessageBuilder> implements dh {
    ResetMessageBuilder() {
        super(ResetMessage.DEFAULT_INSTANCE);
    }
}
