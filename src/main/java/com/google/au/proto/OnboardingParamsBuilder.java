/*
 * Seeds each builder with OnboardingParams.DEFAULT_INSTANCE; only this package can construct one.
 */
package com.google.au.proto;

public final class OnboardingParamsBuilder extends com.google.ag.bl<OnboardingParams, OnboardingParamsBuilder> implements com.google.ag.dh {
    OnboardingParamsBuilder() {
        super(OnboardingParams.DEFAULT_INSTANCE);
    }
}
