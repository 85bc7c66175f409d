/*
 * Passes ThumbVoteRequest's shared default to the superclass; the constructor is visible only
 * within this package.
 */
package com.google.maps.fuel;

public final class ThumbVoteRequestBuilder extends com.google.ag.bl<ThumbVoteRequest, ThumbVoteRequestBuilder> implements com.google.ag.dh {
    ThumbVoteRequestBuilder() {
        super(ThumbVoteRequest.DEFAULT_INSTANCE);
    }
}
