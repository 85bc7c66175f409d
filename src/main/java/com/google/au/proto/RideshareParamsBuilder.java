/*
 * Builder for RideshareParams that begins from RideshareParams.DEFAULT_INSTANCE; its
 * package-private constructor keeps creation inside this package.
 */
package com.google.au.proto;

public final class RideshareParamsBuilder extends com.google.ag.bl<RideshareParams, RideshareParamsBuilder> implements com.google.ag.dh {
    RideshareParamsBuilder() {
        super(RideshareParams.DEFAULT_INSTANCE);
    }
}
