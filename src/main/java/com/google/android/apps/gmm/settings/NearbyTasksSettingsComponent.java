/*
 * Injection component whose inject call fills the dependencies of NearbyTasksSettingsFragment.
 */
package com.google.android.apps.gmm.settings;

public interface NearbyTasksSettingsComponent extends com.google.android.apps.gmm.shared.inject.api.FragmentComponent {
    void inject(NearbyTasksSettingsFragment nearbyTasksSettingsFragment);
}
