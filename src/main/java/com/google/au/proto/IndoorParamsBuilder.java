/*
 * Builder that IndoorParams' a() returns for code 5, seeded with IndoorParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class IndoorParamsBuilder extends com.google.ag.bl<IndoorParams, IndoorParamsBuilder> implements com.google.ag.dh {
    IndoorParamsBuilder() {
        super(IndoorParams.DEFAULT_INSTANCE);
    }
}
