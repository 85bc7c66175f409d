/*
 * Builder that LayoutParams' a() returns for code 5, seeded with LayoutParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LayoutParamsBuilder extends com.google.ag.bl<LayoutParams, LayoutParamsBuilder> implements com.google.ag.dh {
    LayoutParamsBuilder() {
        super(LayoutParams.DEFAULT_INSTANCE);
    }
}
