/*
 * Wraps ThumbVoteResponse's shared default; its constructor is package-private, so only this
 * package creates one.
 */
package com.google.maps.fuel;

public final class ThumbVoteResponseBuilder extends com.google.ag.bl<ThumbVoteResponse, ThumbVoteResponseBuilder> implements com.google.ag.dh {
    ThumbVoteResponseBuilder() {
        super(ThumbVoteResponse.DEFAULT_INSTANCE);
    }
}
