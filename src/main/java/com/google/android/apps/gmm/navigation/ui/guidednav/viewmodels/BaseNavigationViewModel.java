/*
 * Shared read contract for navigation screens: trip text such as title, ETA, remaining distance
 * and time, and address, plus arrival time and the nested summary and maneuver panel models,
 * layered on the prompt view model contract.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationPromptViewModel;

public interface BaseNavigationViewModel extends NavigationPromptViewModel {

  @f.a.a_2
  CharSequence getTitle();

  @f.a.a_2
  String getEtaText();

  @f.a.a_2
  String getDistanceRemainingText();

  @f.a.a_2
  Long getArrivalTimeMillis();

  @f.a.a_2
  String getTimeRemainingText();

  @f.a.a_2
  CharSequence getSubtitle();

  SummaryViewModel getSummaryViewModel();

  ManeuverPanelModel getManeuverPanelModel();

  @f.a.a_2
  CharSequence getAddress();
}
