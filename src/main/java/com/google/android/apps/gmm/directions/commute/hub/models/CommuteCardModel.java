/*
 * Contract for what a commute hub card shows: title, subtitle, button text, visibility, an action
 * item, and an optional mode picker that may be null.
 */
package com.google.android.apps.gmm.directions.commute.hub.models;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/** Commute hub card model. */
public interface CommuteCardModel extends ViewModel {

  CharSequence getCardTitle();

  CharSequence getCardSubtitle();

  CharSequence getCardButtonText();

  Boolean isCardVisible();

  IndexedItem getCardAction();

  /** Mode picker. */
  @Nullable
  CommuteModePickerModel getCardDialog();
}
