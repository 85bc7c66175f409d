/*
 * Route group model that also exposes the maneuver view model for the panel.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.directions.model.RouteGroupModel;

public interface ManeuverPanelModel extends RouteGroupModel {

  @f.a.a_2
  ManeuverViewModel getManeuverViewModel();
}
