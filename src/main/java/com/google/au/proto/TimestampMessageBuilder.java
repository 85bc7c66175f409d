/*
 * Its package-private constructor, reached through TimestampMessage.a(5, ...), passes
 * TimestampMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimestampMessageBuilder extends bl<TimestampMessage, TimestampMessageBuilder>
        implements dh {
    TimestampMessageBuilder() {
        super(TimestampMessage.DEFAULT_INSTANCE);
    }
}
