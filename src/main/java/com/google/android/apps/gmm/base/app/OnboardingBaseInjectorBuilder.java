/*
 * Collects an OfflineOnboardingBase through a(Object) and then, through a(), returns an
 * OnboardingBaseInjector for the same ActivityGraph. Calling a() before a non-null instance is set
 * throws IllegalStateException, and passing null to a(Object) throws NullPointerException, so the
 * order is always a(Object) first, then a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OfflineOnboardingProvider;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingBase;

/** Builds the members injector for {@link OfflineOnboardingBase}. */
final class OnboardingBaseInjectorBuilder extends OfflineOnboardingProvider {
    private OfflineOnboardingBase fragment;
    private final ActivityGraph graph;

    OnboardingBaseInjectorBuilder(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            String canonicalName = OfflineOnboardingBase.class.getCanonicalName();
            // 23 is added to the name length for the capacity, and the message is the class name
            // followed by " must be set".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 23);
            stringBuilder.append("");
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // Only the graph is passed on; the stored instance serves as a precondition check.
        return new OnboardingBaseInjector(this.graph);
    }

    @Override
    public final void a(Object instance) {
        OfflineOnboardingBase offlineOnboardingBase = (OfflineOnboardingBase) instance;
        if (offlineOnboardingBase != null) {
            this.fragment = offlineOnboardingBase;
            return;
        }
        throw new NullPointerException();
    }
}
