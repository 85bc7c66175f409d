/*
 * Wraps ClosureInfo.DEFAULT_INSTANCE in com.google.ag.bl, and only this package can construct one.
 */
package com.google.au.proto;

public final class ClosureInfoBuilder extends com.google.ag.bl<ClosureInfo, ClosureInfoBuilder> implements com.google.ag.dh {
    ClosureInfoBuilder() {
        super(ClosureInfo.DEFAULT_INSTANCE);
    }
}
