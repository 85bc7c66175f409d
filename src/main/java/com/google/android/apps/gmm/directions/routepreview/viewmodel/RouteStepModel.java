package com.google.android.apps.gmm.directions.routepreview.viewmodel;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A model object for a single step of a route preview.
 */
public interface RouteStepModel extends di {

  /**
   * Null when the step has neither distance text nor a positive distance.
   */
  @f.a.a_2
  CharSequence getTitle();

  CharSequence getDescription();

  ag getIcon();

  /**
   * Returns the maneuver view of this step, or {@code null} if it is not available.
   */
  @f.a.a_2
  OverlayView getNavigationView();

  /**
   * Null when the step has no notices.
   */
  @f.a.a_2
  CharSequence getSubtitle();

  Boolean isDestination();

  @f.a.a_2
  dk onClick();
}
