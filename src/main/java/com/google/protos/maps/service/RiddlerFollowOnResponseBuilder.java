/*
 * Package-private constructor passes RiddlerFollowOnResponse.DEFAULT_INSTANCE to bl;
 * RiddlerFollowOnResponse.a case 4 builds one.
 */
package com.google.protos.maps.service;

public final class RiddlerFollowOnResponseBuilder extends com.google.ag.bl<RiddlerFollowOnResponse, RiddlerFollowOnResponseBuilder> implements com.google.ag.dh {
    RiddlerFollowOnResponseBuilder() {
        super(RiddlerFollowOnResponse.DEFAULT_INSTANCE);
    }
}
