/*
 * Builder for TimeoutProto; its package-private constructor passes TimeoutProto.DEFAULT_INSTANCE
 * to the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimeoutProtoBuilder extends bl<TimeoutProto, TimeoutProtoBuilder> implements dh {
    TimeoutProtoBuilder() {
        super(TimeoutProto.DEFAULT_INSTANCE);
    }
}
