/*
 * Builder for LocalStreamFollowResponse whose constructor starts it from that class's shared
 * DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.localstream;

public final class LocalStreamFollowResponseBuilder extends com.google.ag.bl<LocalStreamFollowResponse, LocalStreamFollowResponseBuilder> implements com.google.ag.dh {
    LocalStreamFollowResponseBuilder() {
        super(LocalStreamFollowResponse.DEFAULT_INSTANCE);
    }
}
