/*
 * Abstract dagger.a.c_2 subclass typed to OfflineOnboardingFragment, adding no members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFragment;

public abstract class OfflineOnboardingProvider extends dagger.a.c_2<OfflineOnboardingFragment> {
}
