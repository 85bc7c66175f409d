/*
 * Makes a builder for FollowOnRequest, passing FollowOnRequest.DEFAULT_INSTANCE to the superclass.
 */
package com.google.serverprotos.gmm.messages;

public final class FollowOnRequestBuilder extends com.google.ag.bl<FollowOnRequest, FollowOnRequestBuilder> implements com.google.ag.dh {
    FollowOnRequestBuilder() {
        super(FollowOnRequest.DEFAULT_INSTANCE);
    }
}
