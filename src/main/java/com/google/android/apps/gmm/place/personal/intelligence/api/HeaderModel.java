package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.libraries.curvular.ViewModel;

/** Model interface for the Personal Intelligence header. Has a title and an action. */
public interface HeaderModel extends ViewModel {

  /** Gets the header title. */
  String getTitle();

  /** Gets the header subtitle. */
  String getSubtitle();

  /** Gets the action for the header. */
  CardBadgesModel getAction();

  /** Gets whether the header is collapsible. */
  Boolean isCollapsible();
}
