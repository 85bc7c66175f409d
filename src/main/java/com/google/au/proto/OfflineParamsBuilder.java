/*
 * Starts each builder from OfflineParams.DEFAULT_INSTANCE; the constructor is package-private.
 */
package com.google.au.proto;

public final class OfflineParamsBuilder extends com.google.ag.bl<OfflineParams, OfflineParamsBuilder> implements com.google.ag.dh {
    OfflineParamsBuilder() {
        super(OfflineParams.DEFAULT_INSTANCE);
    }
}
