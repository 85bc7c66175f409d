package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.card;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Interface representing UI elements that support an action */
public interface ActionCard extends ViewModel {
  /** Title text for the card */
  CharSequence getTitle();

  /** Body text for the card */
  CharSequence getBody();

  /** Button text shown on the card */
  CharSequence getButtonText();

  /** Handler for click actions */
  DefaultInstanceHolder getClickAction();

  /** Returns logging params to be used for analytics */
  Ue3LoggingParams getLoggingParams();
}
