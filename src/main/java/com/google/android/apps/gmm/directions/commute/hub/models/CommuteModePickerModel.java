package com.google.android.apps.gmm.directions.commute.hub.models;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.ViewModel;

/** Commute hub mode picker model. */
public interface CommuteModePickerModel extends ViewModel {

  /** The prompt for the badges. */
  String getPrompt();

  /** The "drive" alternative mode. */
  BadgeRow getDrivingOption();

  /** The "transit" alternative mode. */
  BadgeRow getTransitOption();

  /** The "other" alternative mode. */
  BadgeRow getOtherOption();

  /** The call to action button. */
  IndexedItem getZeroStateAction();
}
