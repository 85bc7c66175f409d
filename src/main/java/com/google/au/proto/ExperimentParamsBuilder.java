/*
 * Its package-private constructor passes ExperimentParams.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class ExperimentParamsBuilder extends com.google.ag.bl<ExperimentParams, ExperimentParamsBuilder> implements com.google.ag.dh {
    ExperimentParamsBuilder() {
        super(ExperimentParams.DEFAULT_INSTANCE);
    }
}
