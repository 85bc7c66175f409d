package com.google.android.apps.gmm.place.follow.personal.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Model for the welcome offer block.
 */
public interface FollowViewModel extends PlaceCardModel {
  /**
   * Whether or not the given card is expanded or collapsed.
   */
  Boolean isExpanded();

  /**
   * The post text to display for the given card.
   */
  CharSequence getTitle();

  /**
   * The label of the action link shown when the card is expanded.
   */
  CharSequence getDescription();

  /**
   * Shows the follow dialog when the action link is pressed.
   */
  DefaultInstanceHolder onManageFollow();

  /**
   * Logging parameters for the action link.
   */
  Ue3LoggingParams getCtaParams();

  /**
   * Returns Drawable for the toggle icon depending on whether the card is expanded.
   */
  DrawableValue getToggleIcon();

  /**
   * Toggles the expanded state when the card or icon is pressed.
   */
  DefaultInstanceHolder onToggleExpanded();

  /**
   * Logging parameters for the expand toggle.
   */
  Ue3LoggingParams getTitleParams();

  /**
   * Overflow menu for the follow block.
   */
  OverflowMenu2 getReportCard();
}
