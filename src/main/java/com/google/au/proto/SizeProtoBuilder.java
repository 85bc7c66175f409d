/*
 * Builder for SizeProto, seeded with SizeProto.DEFAULT_INSTANCE through the superclass bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SizeProtoBuilder extends bl<SizeProto, SizeProtoBuilder> implements dh {
    SizeProtoBuilder() {
        super(SizeProto.DEFAULT_INSTANCE);
    }
}
