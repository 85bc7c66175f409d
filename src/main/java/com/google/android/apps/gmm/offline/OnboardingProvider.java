/*
 * Declares an abstract subclass of dagger.a.c_2, typed with OfflineOnboardingFragment, that adds
 * no members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFragment;

public abstract class OnboardingProvider extends dagger.a.c_2<OfflineOnboardingFragment> {
}
