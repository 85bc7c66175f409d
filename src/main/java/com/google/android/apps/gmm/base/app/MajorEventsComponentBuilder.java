/*
 * Builder for MajorEventsFragment injection. a(Object) must first record the fragment, and only
 * then does a() return a MajorEventsMembersInjector bound to the activity component. Without it,
 * a() throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

final class MajorEventsComponentBuilder extends com.google.android.apps.gmm.majorevents.disruptions.DisruptionFragmentInjector {
    private final ActivityComponentImpl component;
    private com.google.android.apps.gmm.majorevents.disruptions.MajorEventsFragment module;

    MajorEventsComponentBuilder(ActivityComponentImpl component2) {
        this.component = component2;
    }

    /**
     * The stored fragment is only checked for presence and is not handed to the injector. Each
     * call makes a new one.
     */
    @Override
    public final dagger.a.b_2 a() {
        if (this.module != null) {
            return new MajorEventsMembersInjector(this.component);
        }
        String canonicalName = com.google.android.apps.gmm.majorevents.disruptions.MajorEventsFragment.class.getCanonicalName();
        throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
    }

    @Override
    public final void a(Object module2) {
        // A null argument throws NullPointerException. A later call overwrites the stored
        // fragment.
        if (module2 != null) {
            this.module = (com.google.android.apps.gmm.majorevents.disruptions.MajorEventsFragment) module2;
            return;
        }
        throw new NullPointerException();
    }
}
