package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;

/** Holds the fragment launcher so that preference controllers can show fragments. */
public final class FragmentLauncherHolder {

  /**
   * RangePreferenceClickListener uses this to show the range dialog fragment.
   */
  public final BaseFragmentActivity fragmentLauncher;

  @Inject
  public FragmentLauncherHolder(BaseFragmentActivity fragmentLauncher) {
    this.fragmentLauncher = fragmentLauncher;
  }
}
