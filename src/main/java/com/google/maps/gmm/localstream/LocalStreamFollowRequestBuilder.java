/*
 * Builder starting from LocalStreamFollowRequest.DEFAULT_INSTANCE; its package-private constructor
 * is reached through request 5 of LocalStreamFollowRequest.a.
 */
package com.google.maps.gmm.localstream;

public final class LocalStreamFollowRequestBuilder extends com.google.ag.bl<LocalStreamFollowRequest, LocalStreamFollowRequestBuilder> implements com.google.ag.dh {
    LocalStreamFollowRequestBuilder() {
        super(LocalStreamFollowRequest.DEFAULT_INSTANCE);
    }
}
