/*
 * Builds EmptyMessage messages, seeded with EmptyMessage.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder extends bl<EmptyMessage, EmptyMessageBuilder> implements dh {
    EmptyMessageBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
