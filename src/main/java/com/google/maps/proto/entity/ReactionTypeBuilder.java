/*
 * Package-private builder for ReactionType, started from ReactionType.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class ReactionTypeBuilder extends com.google.ag.bl<ReactionType, ReactionTypeBuilder> implements com.google.ag.dh {
    ReactionTypeBuilder() {
        super(ReactionType.DEFAULT_INSTANCE);
    }
}
