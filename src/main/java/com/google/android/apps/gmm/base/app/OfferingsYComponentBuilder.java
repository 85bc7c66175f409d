/*
 * Records an OfferingEditorFragment2 through seedInstance and, once one is set, builds an
 * OfferingsYMembersInjector bound to the activity component.
 */
package com.google.android.apps.gmm.base.app;

final class OfferingsYComponentBuilder extends com.google.android.apps.gmm.ugc.module.OfferingsYModule {


    private com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2 offeringsInstance;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.android.AndroidInjector build() {
        // Calling build before any successful seedInstance throws IllegalStateException with the
        // fragment's class name.
        if (offeringsInstance == null) {
            throw new IllegalStateException(String.valueOf(
                    com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new OfferingsYMembersInjector(component);
    }

    @Override
    public final void seedInstance(Object fragment) {
        // A null argument throws NullPointerException and keeps any earlier fragment. Other
        // fragment types fail the cast.
        if (fragment == null) {
            throw new NullPointerException();
        }
        offeringsInstance = (com.google.android.apps.gmm.ugc.offerings.OfferingEditorFragment2)
                fragment;
    }

    OfferingsYComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
