/*
 * Drives a two-state toggle that swaps the add a place screen. Turning it on shows
 * AddPlaceFragment and turning it off shows AddPlaceController, each built from the same
 * submission and coordinates. The reported state stays fixed at the construction value, so a
 * change is detected by comparing against that value.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.viewmodel.ToggleModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.dk;
import com.google.maps.proto.CoordinatePair;

/**
 * Toggle that switches between the two add a place fragments.
 */
public final class AddAPlaceToggleCallback implements ToggleModel {
    private final BaseFragmentActivity fragmentHelper;
    private final PlaceSubmission dataSource;
    private final CoordinatePair placeSpec;
    private final boolean initialValue;

    AddAPlaceToggleCallback(BaseFragmentActivity fragmentHelper, PlaceSubmission dataSource, CoordinatePair placeSpec, boolean initialValue) {
        this.dataSource = dataSource;
        this.placeSpec = placeSpec;
        this.initialValue = initialValue;
        this.fragmentHelper = fragmentHelper;
    }

    @Override
    public final dk getStyleForState(Boolean state) {
        // Only a state that differs from the construction value swaps screens. For example,
        // passing true when initialValue is true does nothing beyond returning the result
        // constant. A null state throws when it is unboxed.
        if (state.booleanValue() != initialValue) {
            fragmentHelper.a.a.c.d();
            if (state) {
                AddPlaceFragment fragment = AddPlaceFragment.newInstance(this.dataSource, this.placeSpec);
                // A null instance fails here, before it reaches showFragment.
                if (fragment == null) {
                    throw new NullPointerException();
                }
                fragmentHelper.showFragment(fragment, fragment.getTransitionType());
            } else {
                AddPlaceController controller = AddPlaceController.newInstance(this.dataSource, this.placeSpec);
                if (controller == null) {
                    throw new NullPointerException();
                }
                fragmentHelper.showFragment(controller, controller.getTransitionType());
            }
        }
        return dk.a;
    }

    @Override
    public final Boolean getState() {
        return this.initialValue;
    }
}
