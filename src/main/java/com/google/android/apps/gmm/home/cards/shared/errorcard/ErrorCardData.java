package com.google.android.apps.gmm.home.cards.shared.errorcard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Interface which all error cards using {@link ErrorCardLayout} must implement.
 */
public interface ErrorCardData extends CardViewModel {
  /**
   * Logging parameters for the card. They go with getAction, which supplies the card's click
   * handling.
   */
  Ue3LoggingParams getLoggingParams();

  /** Gets the click action of the card. */
  DefaultInstanceHolder getAction();
}
