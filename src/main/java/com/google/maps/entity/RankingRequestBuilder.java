/*
 * Builder bound to RankingRequest, seeded with RankingRequest.DEFAULT_INSTANCE; created by case 5
 * of RankingRequest.a.
 */
package com.google.maps.entity;

public final class RankingRequestBuilder extends com.google.ag.bl<RankingRequest, RankingRequestBuilder>
        implements com.google.ag.dh {

    RankingRequestBuilder() {
        super(RankingRequest.DEFAULT_INSTANCE);
    }

}
