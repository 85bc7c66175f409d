package com.google.android.apps.gmm.home.cards.traffic.startdriving;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Data to be bound to the start driving card.
 */
public interface StartDrivingCardData extends CardViewModel {

  /**
   * This click handler is shared by the card row and its start-driving action.
   */
  DefaultInstanceHolder getActionHandler();

  /**
   * These logging params belong to the start-driving action only.
   */
  Ue3LoggingParams getChipUe3Params();
}
