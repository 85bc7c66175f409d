/*
 * Extends bl, passing WalkingParams.DEFAULT_INSTANCE to its constructor; WalkingParams request 5
 * creates one.
 */
package com.google.au.proto;

public final class WalkingParamsBuilder extends com.google.ag.bl<WalkingParams, WalkingParamsBuilder> implements com.google.ag.dh {
    WalkingParamsBuilder() {
        super(WalkingParams.DEFAULT_INSTANCE);
    }
}
