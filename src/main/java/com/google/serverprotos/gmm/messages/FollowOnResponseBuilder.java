/*
 * Makes a builder for FollowOnResponse, handing FollowOnResponse.DEFAULT_INSTANCE to the
 * superclass constructor.
 */
package com.google.serverprotos.gmm.messages;

public final class FollowOnResponseBuilder extends com.google.ag.bl<FollowOnResponse, FollowOnResponseBuilder> implements com.google.ag.dh {
    FollowOnResponseBuilder() {
        super(FollowOnResponse.DEFAULT_INSTANCE);
    }
}
