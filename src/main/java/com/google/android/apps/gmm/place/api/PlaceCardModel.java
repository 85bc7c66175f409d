package com.google.android.apps.gmm.place.api;

import com.google.android.libraries.curvular.ViewModel;

/**
 * The view model of one card on a place sheet; the sheet's tabs and lists hold their cards under
 * this type.
 */
public interface PlaceCardModel extends ViewModel {
  /** Whether the card is shown; a card that does not say is always shown. */
  default Boolean isVisible() {
    return true;
  }
}
