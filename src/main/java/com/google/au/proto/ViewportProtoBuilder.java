/*
 * Builder for ViewportProto that passes ViewportProto.DEFAULT_INSTANCE to the superclass bl from a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewportProtoBuilder extends bl<ViewportProto, ViewportProtoBuilder> implements dh {
    ViewportProtoBuilder() {
        super(ViewportProto.DEFAULT_INSTANCE);
    }
}
