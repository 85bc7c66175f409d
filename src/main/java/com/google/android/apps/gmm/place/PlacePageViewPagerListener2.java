package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * A component that is handed the PlacePageViewPager through setPager.
 */
public interface PlacePageViewPagerListener2
    extends Component {
  /**
   * Hands this component the given PlacePageViewPager.
   */
  public abstract void setPager(PlacePageViewPager placePageViewPager);
}
