package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * The type resolver binds this to the maneuver step, squeezed label, maneuver image, compact and
 * maneuver panel layouts.
 */
public interface ManeuverViewModel extends di {

  @f.a.a_2
  CharSequence getCueText();

  @f.a.a_2
  CharSequence getRoadName();

  Boolean isCardVisible();

  Boolean isLaneVisible();

  /**
   * This returns the same interface, so maneuvers can be chained one after another.
   */
  @f.a.a_2
  ManeuverViewModel getNextManeuver();

  /**
   * This is the only setter on the interface; every other member is read by layouts.
   */
  void setExpanded(boolean expanded);

  @f.a.a_2
  RouteSummaryModel getRouteSummary();

  dk onStepClicked();

  Boolean isStepExpanded();

  Boolean isSelected();

  Boolean isHighlighted();

  @f.a.a_2
  TurnIcon getTurnIcon();

  Boolean isLeftToRight();

  CharSequence getInstruction();

  @f.a.a_2
  CharSequence getDistanceText();

  String getAccessibilityText();

  CharSequence getStepText();

  Boolean isFirstStep();

  @f.a.a_2
  LaneView getLaneView();

  Boolean isLastStep();

  @f.a.a_2
  OverlayView getOverlayView();

  StyleResolver getStyleResolver();

  Boolean isNightTheme();

  Boolean isCondensed();

  Boolean isSqueezed();

  Boolean isIconVisible();

  Boolean isDistanceVisible();

  Boolean isRoadNameVisible();

  @f.a.a_2
  TurnIcon getSecondaryTurnIcon();

  Boolean isCueVisible();

  @f.a.a_2
  CharSequence getSecondaryText();
}
