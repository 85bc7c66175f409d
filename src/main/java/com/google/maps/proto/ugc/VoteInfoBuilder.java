/*
 * Builder seeded with VoteInfo.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto.ugc;

public final class VoteInfoBuilder extends com.google.ag.bl<VoteInfo, VoteInfoBuilder> implements com.google.ag.dh {
    VoteInfoBuilder() {
        super(VoteInfo.DEFAULT_INSTANCE);
    }
}
