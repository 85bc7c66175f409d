/*
 * Package-private constructor ties the typed superclass to FreeNavParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class FreeNavParamsBuilder extends com.google.ag.bl<FreeNavParams, FreeNavParamsBuilder> implements com.google.ag.dh {
    FreeNavParamsBuilder() {
        super(FreeNavParams.DEFAULT_INSTANCE);
    }
}
