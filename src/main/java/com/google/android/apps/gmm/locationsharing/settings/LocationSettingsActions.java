/*
 * Supplies the two button actions of the location settings view: each getter dismisses the owning
 * fragment, then switches sharing off or on through the fragment's toggleListener, and returns
 * dk.a.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.libraries.curvular.dk;

public final class LocationSettingsActions implements LocationSettingsViewModel {
    private final LocationSettingsFragment fragment;

    public LocationSettingsActions(LocationSettingsFragment locationSettingsFragment) {
        this.fragment = locationSettingsFragment;
    }

    @Override
    public final dk getDisableAction() {
        this.fragment.dismissWith(
                null);
        // toggleListener must be set by this point, or this throws NullPointerException.
        this.fragment.toggleListener.setSharingEnabled(false);
        return dk.a;
    }

    @Override
    public final dk getEnableAction() {
        this.fragment.dismissWith(
                null);
        this.fragment.toggleListener.setSharingEnabled(true);
        return dk.a;
    }
}
