/*
 * Builder seeded with FlexboxLayoutProto.DEFAULT_INSTANCE; FlexboxLayoutProto.a returns a fresh
 * one when i is 5.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlexboxLayoutProtoBuilder extends bl<FlexboxLayoutProto, FlexboxLayoutProtoBuilder> implements dh {
    FlexboxLayoutProtoBuilder() {
        super(FlexboxLayoutProto.DEFAULT_INSTANCE);
    }
}
