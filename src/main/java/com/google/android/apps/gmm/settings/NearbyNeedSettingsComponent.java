/*
 * Fragment component whose inject method fills the @Inject fields of NearbyNeedSettingsFragment.
 */
package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface NearbyNeedSettingsComponent extends FragmentComponent {
  void inject(NearbyNeedSettingsFragment fragment);
}
