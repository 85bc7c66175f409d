/*
 * Extends ExtendedItem with two accessors: the card's layout, returned as a dk, and the
 * Ue3LoggingParams used when logging the card.
 */
package com.google.android.apps.gmm.iamhere.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.dk;

/**
 * Model of the I'm Here card.
 */
public interface HereCardModel extends ExtendedItem {
  dk getCardLayout();

  Ue3LoggingParams getLoggingParams();
}
