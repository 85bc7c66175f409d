package com.google.android.apps.gmm.home.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for Home cards.
 */
public interface CardViewModel extends ViewModel {
  /**
   * The return type is Ue3LoggingParams.
   */
  Ue3LoggingParams getCardStyle();

  /** The card's logging params, under the name that card layouts read. */
  default Ue3LoggingParams getUe3Params() {
    return getCardStyle();
  }

  /**
   * Sets the card index.
   */
  void setCardIndex(int index);

  /**
   * Get the card index.
   */
  Integer getCardIndex();
}
