package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.PlaceListDetailsFragmentSubcomponent;

/**
 * Holds the PlaceListDetailsFragment to inject. build() passes this builder itself to the injector,
 * not just the component.
 */
final class PlaceListDetailsInjectorBuilder extends PlaceListDetailsFragmentSubcomponent {
    public PlaceListDetailsFragment fragment;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.android.AndroidInjector build() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(PlaceListDetailsFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new PlaceListDetailsFragmentInjector(this.component, this);
    }

    @Override
    public final void a(final Object instance) {
        PlaceListDetailsFragment placeListDetailsFragment = (PlaceListDetailsFragment) instance;
        // Null is rejected here, so build() throws only when a(Object) was never called.
        if (placeListDetailsFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = placeListDetailsFragment;
    }

    PlaceListDetailsInjectorBuilder(final ActivityComponentImpl component) {
        this.component = component;
    }
}
