/*
 * Builder whose constructor passes UgcParams.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class UgcParamsBuilder extends com.google.ag.bl<UgcParams, UgcParamsBuilder> implements com.google.ag.dh {
    UgcParamsBuilder() {
        super(UgcParams.DEFAULT_INSTANCE);
    }
}
