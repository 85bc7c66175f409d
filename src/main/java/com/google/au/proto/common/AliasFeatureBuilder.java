/*
 * Builder for AliasFeature whose constructor passes AliasFeature.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto.common;

public final class AliasFeatureBuilder extends com.google.ag.bl<AliasFeature, AliasFeatureBuilder> implements com.google.ag.dh {
    AliasFeatureBuilder() {
        super(AliasFeature.DEFAULT_INSTANCE);
    }
}
