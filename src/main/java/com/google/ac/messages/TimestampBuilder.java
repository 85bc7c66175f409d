/*
 * Builder for Timestamp2, constructed from Timestamp2's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimestampBuilder extends bl<Timestamp2, TimestampBuilder> implements dh {
    TimestampBuilder() {
        super(Timestamp2.DEFAULT_INSTANCE);
    }

}
