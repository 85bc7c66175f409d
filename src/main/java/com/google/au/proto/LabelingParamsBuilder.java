/*
 * Builder that LabelingParams' a() returns for code 5, seeded with
 * LabelingParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class LabelingParamsBuilder extends com.google.ag.bl<LabelingParams, LabelingParamsBuilder> implements com.google.ag.dh {
    LabelingParamsBuilder() {
        super(LabelingParams.DEFAULT_INSTANCE);
    }
}
