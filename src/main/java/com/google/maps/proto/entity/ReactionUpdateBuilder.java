/*
 * Package-private builder for ReactionUpdate, obtained via ReactionUpdate.newBuilder and seeded
 * with its default instance.
 */
package com.google.maps.proto.entity;

public final class ReactionUpdateBuilder extends com.google.ag.bl<ReactionUpdate, ReactionUpdateBuilder> implements com.google.ag.dh {
    ReactionUpdateBuilder() {
        super(ReactionUpdate.DEFAULT_INSTANCE);
    }
}
