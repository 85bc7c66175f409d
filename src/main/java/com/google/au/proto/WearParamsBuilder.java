/*
 * Extends bl with WearParams.DEFAULT_INSTANCE passed to its constructor; WearParams request 5
 * creates one.
 */
package com.google.au.proto;

public final class WearParamsBuilder extends com.google.ag.bl<WearParams, WearParamsBuilder> implements com.google.ag.dh {
    WearParamsBuilder() {
        super(WearParams.DEFAULT_INSTANCE);
    }
}
