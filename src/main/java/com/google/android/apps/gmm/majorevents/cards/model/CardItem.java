package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/** Model for a Card. */
public interface CardItem extends ViewModel {

  /** Returns the UE3 logging params for this item. */
  Ue3LoggingParams getLoggingParams();
}
