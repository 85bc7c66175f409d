/*
 * Builder seeded with FlexboxInfoProto.DEFAULT_INSTANCE and produced by request 5 of
 * FlexboxInfoProto.a.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlexboxInfoProtoBuilder extends bl<FlexboxInfoProto, FlexboxInfoProtoBuilder> implements dh {
    FlexboxInfoProtoBuilder() {
        super(FlexboxInfoProto.DEFAULT_INSTANCE);
    }
}
