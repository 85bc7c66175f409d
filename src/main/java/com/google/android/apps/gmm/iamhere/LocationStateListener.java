/*
 * Location-mode callback that redraws the here card through IamHereController.updateCard, using
 * the state and flags captured at construction. It does nothing while the controller's location
 * state controller is disabled. It also does nothing when the mode is NO_LOCATION_DEVICE.
 */
package com.google.android.apps.gmm.iamhere;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;

final class LocationStateListener implements MyLocationCallback {
    private final IamHereController controller;
    private final boolean dismissible;
    private final boolean expanded;
    private final FragmentCallbacks fragment;
    private final boolean retrying;
    private final IAmHereState state;

    LocationStateListener(IamHereController controller2, IAmHereState state2, int i, boolean z, boolean z2, boolean z3, FragmentCallbacks fragmentCallbacks) {
        this.controller = controller2;
        this.state = state2;
        // Always false, whatever arguments the constructor gets, so every updateCard call passes
        // false for this argument.
        this.retrying = false;
        this.dismissible = z2;
        this.expanded = z3;
        this.fragment = fragmentCallbacks;
    }

    @Override
    public final void onUpdate(LocationMode locationMode) {
        if (this.controller.myLocationStateController.isEnabled()) {
            LocationMode locationMode2 = LocationMode.NO_LOCATION_DEVICE;
            if (locationMode == locationMode2) {
                return;
            }
            IamHereController iamHereController = this.controller;
            IAmHereState iAmHereState = this.state;
            boolean z2 = this.retrying;
            boolean z3 = this.dismissible;
            boolean z4 = this.expanded;
            // Each update passes null and 0 for the second and third arguments; only the captured
            // state, flags and callbacks vary between listeners.
            iamHereController.updateCard(iAmHereState, null, 0, z2, z3, z4, this.fragment);
        }
    }
}
