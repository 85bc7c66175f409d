package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import com.google.android.libraries.curvular.di;

/** View model of {@link RouteSelectLayout}. */
public interface RouteSelectViewModel extends di {
  /**
   * Read by RouteSelectLayout to choose between the card and the route list.
   */
  public Boolean isLoaded();
}
