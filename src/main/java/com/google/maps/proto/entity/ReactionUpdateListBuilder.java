/*
 * Builder for ReactionUpdateList, returned by its newBuilder and by request 5 of a.
 */
package com.google.maps.proto.entity;

public final class ReactionUpdateListBuilder extends com.google.ag.bl<ReactionUpdateList, ReactionUpdateListBuilder> implements com.google.ag.dh {
    ReactionUpdateListBuilder() {
        super(ReactionUpdateList.DEFAULT_INSTANCE);
    }
}
