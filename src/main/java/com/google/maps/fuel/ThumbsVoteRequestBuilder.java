/*
 * Begins from ThumbsVoteRequest's shared default; only code in this package can construct it.
 */
package com.google.maps.fuel;

public final class ThumbsVoteRequestBuilder extends com.google.ag.bl<ThumbsVoteRequest, ThumbsVoteRequestBuilder> implements com.google.ag.dh {
    ThumbsVoteRequestBuilder() {
        super(ThumbsVoteRequest.DEFAULT_INSTANCE);
    }
}
