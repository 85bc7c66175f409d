/*
 * Common contract for the place and interstitial cards: type queries, click handling and two
 * nullable sets of UE3 logging params.
 */
package com.google.android.apps.gmm.personalscore.exemplars.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Base interface for card-style content.
 */
public interface CardModel extends di {
  CardType getCardType();

  Boolean isCardType(CardType cardType);

  dk onClick();
  
  @f.a.a_2 Ue3LoggingParams getPrimaryLogParams();

  @f.a.a_2 Ue3LoggingParams getSecondaryLogParams();
}
