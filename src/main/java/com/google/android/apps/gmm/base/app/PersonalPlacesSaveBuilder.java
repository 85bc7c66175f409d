/*
 * Holds a SaveConstellationsFragment set through a(Object) and returns a new
 * SaveConstellationsInjector from a() once one is held. Calling a() first throws
 * IllegalStateException. A null or wrongly typed argument to a(Object) throws NullPointerException
 * or ClassCastException and leaves the stored fragment unchanged.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Builds the members injector for the save-constellations fragment.
 */
final class PersonalPlacesSaveBuilder extends com.google.android.apps.gmm.personalplaces.SaveFragmentInjectorBuilder {

    private final ActivityComponentImpl component;

    private com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment module;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(
                    com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment.class.getCanonicalName() + " must be set");
        }
        // The injector gets only the activity component; the stored fragment serves solely as a
        // precondition.
        return new SaveConstellationsInjector(this.component);
    }

    @Override
    public final void a(Object module) {
        com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment fragment =
                (com.google.android.apps.gmm.personalplaces.constellations.save.SaveConstellationsFragment) module;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    PersonalPlacesSaveBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
