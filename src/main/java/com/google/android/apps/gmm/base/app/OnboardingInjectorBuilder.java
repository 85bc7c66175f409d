/*
 * Collects an OfflineOnboardingFragment through a(Object) and then, through a(), returns an
 * OnboardingInjector for the same ActivityGraph. a() throws IllegalStateException until a non-null
 * fragment has been set, and a(Object) throws NullPointerException on null, so a fragment must
 * always be supplied before an injector is requested.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OnboardingProvider;
import com.google.android.apps.gmm.offline.onboarding.OfflineOnboardingFragment;

/** Builds the members injector for {@link OfflineOnboardingFragment}. */
final class OnboardingInjectorBuilder extends OnboardingProvider {
    private OfflineOnboardingFragment fragment;
    private final ActivityGraph graph;

    OnboardingInjectorBuilder(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            String canonicalName = OfflineOnboardingFragment.class.getCanonicalName();
            // The capacity is the name length plus 23, and the message reads as the canonical name
            // followed by " must be set".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 23);
            stringBuilder.append("");
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // The fragment is not handed on; the injector receives its target later through a(Object).
        return new OnboardingInjector(this.graph);
    }

    @Override
    public final void a(Object instance) {
        OfflineOnboardingFragment offlineOnboardingFragment = (OfflineOnboardingFragment) instance;
        if (offlineOnboardingFragment != null) {
            this.fragment = offlineOnboardingFragment;
            return;
        }
        throw new NullPointerException();
    }
}
