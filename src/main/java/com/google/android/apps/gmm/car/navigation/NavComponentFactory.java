package com.google.android.apps.gmm.car.navigation;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.navigation.freenav.FreeNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.GuidedNavController;
import com.google.android.apps.gmm.car.navigation.guidednav.Refreshable;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSpec;
import com.google.common.c.en;

import javax.annotation.Nullable;

/**
 * Creates the navigation screens used by {@link FreeNavSession}.
 */
public interface NavComponentFactory {

  /**
   * Returns the default Card to be displayed on the Surface.
   */
  CarListItem createDefaultView();

  /**
   * Creates the Guided Navigation stack.
   */
  GuidedNavController createGuidedNav(
      UiComponentSpec container,
      en<PlaceListItem> result,
      @Nullable Refreshable guidedNavStopListener);

  /**
   * Returns the Free Navigation which may be started.
   */
  FreeNavController getFreeNav();

}
