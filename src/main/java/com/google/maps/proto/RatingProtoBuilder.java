/*
 * Constructor passes RatingProto.DEFAULT_INSTANCE to the bl superclass; RatingProto request 5
 * creates one.
 */
package com.google.maps.proto;

public final class RatingProtoBuilder extends com.google.ag.bl<RatingProto, RatingProtoBuilder> implements com.google.ag.dh {
    RatingProtoBuilder() {
        super(RatingProto.DEFAULT_INSTANCE);
    }
}
