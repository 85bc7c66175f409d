/*
 * Forwards a click on the add-place row to NearbyTasksSettingsFragment.launchPlacePicker and
 * returns its result, which is true on every path.
 */
package com.google.android.apps.gmm.settings;

import android.support.v7.preference.Preference;

final class PlacePickerClickListener implements android.support.v7.preference.u {

    private final NearbyTasksSettingsFragment fragment;

    PlacePickerClickListener(NearbyTasksSettingsFragment nearbyTasksSettingsFragment) {
        this.fragment = nearbyTasksSettingsFragment;
    }

    @Override
    public final boolean a(Preference preference) {
        return this.fragment.launchPlacePicker();
    }
}
