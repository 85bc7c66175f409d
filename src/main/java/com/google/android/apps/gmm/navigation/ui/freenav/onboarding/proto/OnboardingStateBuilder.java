/*
 * Builder for OnboardingState whose package-private constructor starts from the shared default
 * instance; OnboardingState's dispatch method creates it.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OnboardingStateBuilder extends bl<OnboardingState, OnboardingStateBuilder> implements dh {
    OnboardingStateBuilder() {
        super(OnboardingState.DEFAULT_INSTANCE);
    }
}
