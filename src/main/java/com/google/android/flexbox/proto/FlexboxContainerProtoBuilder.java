/*
 * Builder over FlexboxContainerProto, seeded with its DEFAULT_INSTANCE; FlexboxContainerProto.a
 * returns a new one for request 5.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlexboxContainerProtoBuilder extends bl<FlexboxContainerProto, FlexboxContainerProtoBuilder> implements dh {
    FlexboxContainerProtoBuilder() {
        super(FlexboxContainerProto.DEFAULT_INSTANCE);
    }
}
