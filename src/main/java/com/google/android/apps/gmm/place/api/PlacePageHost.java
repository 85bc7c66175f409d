/*
 * Fragment provider that also reports which PlaceTab is selected.
 */
package com.google.android.apps.gmm.place.api;

import com.google.android.apps.gmm.base.fragments.host.FragmentProvider;

public interface PlacePageHost extends FragmentProvider {

  /**
   * Gets the selected tab.
   */
  public PlaceTab getTab();
}
