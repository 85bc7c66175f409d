package com.google.maps.proto.entity;

public final class ReactionRequestBuilder extends com.google.ag.bl<ReactionRequest, ReactionRequestBuilder> implements com.google.ag.dh {
    ReactionRequestBuilder() {
        super(ReactionRequest.DEFAULT_INSTANCE);
    }
}
