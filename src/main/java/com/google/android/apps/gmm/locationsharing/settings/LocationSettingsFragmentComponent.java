/*
 * Fills LocationSettingsFragment's injected fields; the fragment reaches it through
 * FragmentInjectUtil in C.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LocationSettingsFragmentComponent extends FragmentComponent {
    void inject(LocationSettingsFragment locationSettingsFragment);
}
