/*
 * Contract for a single maneuver step as bound to views: instruction, distance, time and
 * announcement text, turn icons, lane and card views, and many Boolean style flags. The
 * StyleResolver from getStyleResolver takes enabled, selected and highlighted values, the same
 * three states this interface reports through isEnabled, isSelected and isHighlighted.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface ManeuverViewModel extends di {

  @f.a.a_2
  CharSequence getAnnouncementText();

  @f.a.a_2
  CharSequence getSecondaryLabel();

  Boolean isCardVisible();

  Boolean isLaneVisible();

  /**
   * Returns another ManeuverViewModel, so steps can be followed one after another as a chain.
   */
  @f.a.a_2
  ManeuverViewModel getNext();

  /**
   * The only method here that takes an input to change state; every other member is a getter.
   */
  void setExpanded(boolean expanded);

  @f.a.a_2
  RouteSummaryModel getManeuverModel();

  dk getBinder();

  Boolean isTurnVisible();

  Boolean isSelected();

  Boolean isHighlighted();

  @f.a.a_2
  TurnIcon getRouteIconModel();

  Boolean isEnabled();

  CharSequence getDistanceLabel();

  @f.a.a_2
  CharSequence getInstructionText();

  String getIdentifier();

  CharSequence getTimeLabel();

  Boolean isDimmed();

  @f.a.a_2
  LaneView getCardModel();

  Boolean isBold();

  @f.a.a_2
  OverlayView getLaneViewModel();

  StyleResolver getStyleResolver();

  Boolean isItalic();

  Boolean isUnderlined();

  Boolean isAnimated();

  Boolean isIconVisible();

  Boolean isDistanceVisible();

  Boolean isCompact();

  @f.a.a_2
  TurnIcon getIconModel();

  Boolean isReversed();

  @f.a.a_2
  CharSequence getSubInstructionText();
}
