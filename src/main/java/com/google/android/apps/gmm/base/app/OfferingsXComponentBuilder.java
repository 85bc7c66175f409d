/*
 * Builder for PlaceOfferingsFragment injection: seedInstance records a fragment, and build returns
 * an OfferingsXMembersInjector over the activity component only after a fragment has been
 * recorded.
 */
package com.google.android.apps.gmm.base.app;

final class OfferingsXComponentBuilder extends com.google.android.apps.gmm.ugc.module.OfferingsXModule {
    private final ActivityComponentImpl component;
    private com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment offeringsInstance;

    /**
     * A null argument throws NullPointerException and leaves the field unchanged. Any other
     * fragment type fails the cast, and a second call replaces the earlier fragment.
     */
    @Override
    public final void seedInstance(Object fragment) {
        if (fragment == null) {
            throw new NullPointerException();
        }
        offeringsInstance = (com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment) fragment;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        // Calling build before a successful seedInstance throws IllegalStateException naming the
        // fragment class.
        if (offeringsInstance == null) {
            throw new IllegalStateException(
                    String.valueOf(com.google.android.apps.gmm.ugc.offerings.PlaceOfferingsFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new OfferingsXMembersInjector(component);
    }

    OfferingsXComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }


}
