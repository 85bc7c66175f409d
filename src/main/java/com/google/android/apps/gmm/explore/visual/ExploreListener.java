package com.google.android.apps.gmm.explore.visual;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * An object that uses an {@link ExploreFragment}.
 */
public interface ExploreListener extends FragmentComponent {
  /**
   * Handles the supplied fragment.
   */
  void show(ExploreFragment fragment);
}
