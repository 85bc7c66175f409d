/*
 * Its package-private constructor hands RiddlerFollowOnRequest.DEFAULT_INSTANCE to bl;
 * RiddlerFollowOnRequest.a case 4 calls it.
 */
package com.google.protos.maps.service;

public final class RiddlerFollowOnRequestBuilder extends com.google.ag.bl<RiddlerFollowOnRequest, RiddlerFollowOnRequestBuilder> implements com.google.ag.dh {
    RiddlerFollowOnRequestBuilder() {
        super(RiddlerFollowOnRequest.DEFAULT_INSTANCE);
    }
}
