package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;

import javax.annotation.Nullable;

/**
 * Interface for a class that produces click actions for the steps of a route.
 */
public interface ClickActionFactory {

  /**
   * mode takes CardMode values; the result may be null.
   */
  @Nullable Runnable createAction(RouteStep step, int mode);
}
