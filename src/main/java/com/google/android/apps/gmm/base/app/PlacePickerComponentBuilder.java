/*
 * Collects a place picker fragment and, once one has been stored, creates a
 * PlacePickerMembersInjector bound to the activity component passed to the constructor. The
 * single-argument a must run before the no-argument a; in the other order the no-argument a throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.module.PlacePickerModule;

/**
 * Builds a {@link PlacePickerMembersInjector} once the place picker instance has been set.
 */
final class PlacePickerComponentBuilder extends PlacePickerModule {

    private final ActivityComponentImpl component;
    private com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment placePicker;

    PlacePickerComponentBuilder(
            ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {

        // The message uses the fragment class's canonical name, so the error says which instance
        // was never supplied.
        if (placePicker == null) {
            throw new IllegalStateException(com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment.class.getCanonicalName() + " must be set");
        }

        return new PlacePickerMembersInjector(
                component);
    }

    @Override
    public final void a(Object instance) {
        com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment placePicker =
                (com.google.android.apps.gmm.ugc.placepicker.PlacePickerFragment) instance;
        // A null argument is rejected before storing, so once set the field is never null; an
        // object of another type fails earlier at the cast with ClassCastException.
        if (placePicker == null) {
            throw new NullPointerException();
        }

        this.placePicker = placePicker;
    }

}
