/*
 * Builder for ReviewCardProto, seeded with ReviewCardProto.DEFAULT_INSTANCE through the bl
 * superclass constructor.
 */
package com.google.protos.messages;

public final class ReviewCardProtoBuilder extends com.google.ag.bl<ReviewCardProto, ReviewCardProtoBuilder> implements com.google.ag.dh {
    ReviewCardProtoBuilder() {
        super(ReviewCardProto.DEFAULT_INSTANCE);
    }
}
