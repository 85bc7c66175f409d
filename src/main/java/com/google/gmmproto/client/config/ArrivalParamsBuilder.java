/*
 * Extends bl over ArrivalParams; its package-private constructor hands
 * ArrivalParams.DEFAULT_INSTANCE to bl.
 */
package com.google.gmmproto.client.config;

public final class ArrivalParamsBuilder extends com.google.ag.bl<ArrivalParams, ArrivalParamsBuilder> implements com.google.ag.dh {
    ArrivalParamsBuilder() {
        super(ArrivalParams.DEFAULT_INSTANCE);
    }
}
