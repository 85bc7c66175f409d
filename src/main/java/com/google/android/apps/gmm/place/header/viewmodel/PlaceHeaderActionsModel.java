/*
 * View-model contract for a place header's action area. It exposes Boolean state getters;
 * headline, subheadline and footer text; icons, labels, a badge and a click handler; logging
 * parameters; and a nested section model. Implementations answer each getter independently, and no
 * call order is imposed.
 */
package com.google.android.apps.gmm.place.header.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PlaceHeaderActionsModel extends ViewModel {
  Boolean isActionEnabled();

  Boolean isActionVisible();

  Boolean isBusy();

  Boolean isCalling();

  Boolean isDirections();

  Boolean isDivided();

  Boolean isExpandedState();

  Boolean isLinkVisible();

  Boolean isMenuEnabled();

  Boolean isMenuVisible();

  Boolean isSaved();

  Boolean isShared();

  Boolean isTappable();

  Boolean isWebsiteVisible();

  Ue3LoggingParams getLoggingParams();

  CharSequence getFooter();

  CharSequence getHeadline();

  CharSequence getSubheadline();

  @f.a.a_2
  DrawableValue getActionIcon();

  @f.a.a_2
  String getActionLabel();

  @f.a.a_2
  String getSecondaryLabel();

  String getId();

  @f.a.a_2
  View.OnClickListener getClickHandler();

  @f.a.a_2
  DrawableValue getIconInfo();

  @f.a.a_2
  DetailsModel getBadgeInfo();

  /**
   * Links this actions model to a PlaceHeaderSectionModel, which receives its place through
   * setPlace.
   */
  PlaceHeaderSectionModel getSectionModel();
}
