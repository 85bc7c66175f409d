/*
 * Builds the members injector for an OfferingDetailsFragment in two steps: a(Object) records the
 * fragment, then a() returns an OfferingsMembersInjector tied to the activity component given to
 * the constructor. a() checks only that a fragment was recorded; the fragment itself is never
 * passed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.api.OfferingsInjectorBuilder;
import com.google.android.apps.gmm.ugc.offerings.OfferingDetailsFragment;

/**
 * Collects the fragment before a(). a(Object) rejects null, and an argument that is not an
 * OfferingDetailsFragment fails the cast with ClassCastException.
 */
final class OfferingsBuilder extends OfferingsInjectorBuilder {
    private final ActivityComponentImpl component;
    private OfferingDetailsFragment offerings;

    @Override
    public void a(Object offerings) {
        OfferingDetailsFragment fragment = (OfferingDetailsFragment) offerings;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.offerings = fragment;
    }

    @Override
    public dagger.a.b_2 a() {
        if (this.offerings != null) {
            return new OfferingsMembersInjector(this.component);
        }
        // Calling a() before a(Object) ends here; the message is the canonical class name followed
        // by " must be set".
        throw new IllegalStateException(String.valueOf(OfferingDetailsFragment.class.getCanonicalName()).concat(" must be set"));
    }

    OfferingsBuilder(ActivityComponentImpl latestComponent) {
        this.component = latestComponent;
    }
}
