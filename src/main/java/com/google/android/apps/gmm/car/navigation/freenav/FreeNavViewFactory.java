/*
 * Builds the three sub-views FreeNav shows, each returned as a CarListItem and each given the
 * caller's StateListener.
 */
package com.google.android.apps.gmm.car.navigation.freenav;

import com.google.android.apps.gmm.car.destinations.impl.RowActionListener;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.android.apps.gmm.car.navigation.search.api.NavSearchCallback;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.common.logging.aq;

/**
 * Defines the sub-views used within FreeNav.
 */
public interface FreeNavViewFactory {

  /**
   * The RowActionListener receives row taps; FreeNavButtonListener is one implementation, which
   * requests a route for the tapped row.
   */
  public CarListItem createDrivingView(StateListener stateListener,
      RowActionListener rowActionListener);

  public CarListItem createPromptView(StateListener stateListener, NavPromptModel promptModel);

  /**
   * Besides the navigation view controller and search callback, takes a route summary, a result
   * element and a flag for route list visibility.
   */
  public CarListItem createSearchView(NavigationViewController controller,
      StateListener stateListener,
      NavSearchCallback searchCallback, @f.a.a_2 RouteSummary model,
      boolean routeListVisible, @f.a.a_2 aq resultVe);
}
