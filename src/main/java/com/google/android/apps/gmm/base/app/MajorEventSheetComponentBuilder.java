/*
 * Builder for MajorEventSheetFragment injection on the activity component, following the builder
 * contract that build() enforces. The injector it returns is built from the activity component
 * alone, and the fragment is not passed to it.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Builder for the MajorEventSheetFragment injector. a(Object) must receive the fragment first or
 * build() throws IllegalStateException. The stored fragment serves only that check.
 */
final class MajorEventSheetComponentBuilder extends com.google.android.apps.gmm.majorevents.disruptions.ViewInjector {
    private final ActivityComponentImpl component;
    private com.google.android.apps.gmm.majorevents.disruptions.MajorEventSheetFragment module;

    MajorEventSheetComponentBuilder(ActivityComponentImpl component2) {
        this.component = component2;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        // Only the presence of the fragment is checked. A builder that has been given a fragment
        // can call build() again and gets a new injector each time.
        if (this.module != null) {
            return new MajorEventsFragmentInjector(this.component);
        }
        String canonicalName = com.google.android.apps.gmm.majorevents.disruptions.MajorEventSheetFragment.class.getCanonicalName();
        throw new IllegalStateException(String.valueOf(canonicalName).concat(" must be set"));
    }

    @Override
    public final void a(Object module2) {
        // A null argument throws NullPointerException and leaves any fragment set earlier in
        // place. A second call replaces the first.
        if (module2 != null) {
            this.module = (com.google.android.apps.gmm.majorevents.disruptions.MajorEventSheetFragment) module2;
            return;
        }
        throw new NullPointerException();
    }
}
