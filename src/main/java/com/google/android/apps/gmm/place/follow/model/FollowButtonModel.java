/*
 * Contract for the place-card follow button: its icon, label and click handler, plus logging
 * params and a tooltip for its help affordance. PlaceFollowPresenter implements it, and
 * getHelpParams may return null.
 */
package com.google.android.apps.gmm.place.follow.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface FollowButtonModel extends PlaceCardModel {

  DrawableValue getButtonIcon();

  CharSequence getButtonText();

  DefaultInstanceHolder onButtonClick();

  @Nullable
  Ue3LoggingParams getHelpParams();

  TooltipModel getHelpTooltip();
}
