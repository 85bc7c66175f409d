/*
 * Package-private builder that gives MultiZoomProto.DEFAULT_INSTANCE to its superclass
 * com.google.ag.bl on construction.
 */
package com.google.maps.rendering.proto;

public final class MultiZoomProtoBuilder extends com.google.ag.bl<MultiZoomProto, MultiZoomProtoBuilder> implements com.google.ag.dh {
    MultiZoomProtoBuilder() {
        super(MultiZoomProto.DEFAULT_INSTANCE);
    }
}
