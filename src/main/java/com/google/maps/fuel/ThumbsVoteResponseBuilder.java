/*
 * Passes ThumbsVoteResponse's shared default to the superclass; construction is limited to this
 * package.
 */
package com.google.maps.fuel;

public final class ThumbsVoteResponseBuilder extends com.google.ag.bl<ThumbsVoteResponse, ThumbsVoteResponseBuilder> implements com.google.ag.dh {
    ThumbsVoteResponseBuilder() {
        super(ThumbsVoteResponse.DEFAULT_INSTANCE);
    }
}
