package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Component that can take a StartPageFragment3 and provide dependencies.
 */
public interface StartPageBinder extends FragmentComponent {

  /**
   * Binds the given fragment to dependencies.
   *
   * @param fragment The fragment to bind.
   */
  void bindStartPage(StartPageFragment3 fragment);
}
