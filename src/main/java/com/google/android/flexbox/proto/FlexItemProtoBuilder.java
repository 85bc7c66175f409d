/*
 * Builder whose base bl starts from FlexItemProto.DEFAULT_INSTANCE; FlexItemProto.a returns a new
 * one for request 5.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlexItemProtoBuilder extends bl<FlexItemProto, FlexItemProtoBuilder> implements dh {
    FlexItemProtoBuilder() {
        super(FlexItemProto.DEFAULT_INSTANCE);
    }
}
