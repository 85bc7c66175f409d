package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Injector that knows how to inject objects into {@link ExploreSettingsFragment}. */
public interface ExploreSettingsInjector extends FragmentComponent {

  /**
   * Fills the injected fields of ExploreSettingsFragment. It is called from the fragment's
   * inject().
   */
  void inject(ExploreSettingsFragment fragment);
}
