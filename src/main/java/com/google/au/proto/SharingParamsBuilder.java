/*
 * Builds SharingParams messages; the package-private constructor seeds the superclass with
 * SharingParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class SharingParamsBuilder extends com.google.ag.bl<SharingParams, SharingParamsBuilder> implements com.google.ag.dh {
    SharingParamsBuilder() {
        super(SharingParams.DEFAULT_INSTANCE);
    }
}
