package com.google.android.apps.gmm.place.personal.intelligence.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import javax.annotation.Nullable;

/**
 * Model interface for a trip card.
 */
public interface TripModel extends IntelligenceCardModel {

  /** Gets the title for the trip card. */
  @Nullable
  String getTitle();

  /** Gets the subtitle for the trip card. */
  @Nullable
  String getSubtitle();

  /** Returns whether there is an email associated with this card. */
  @Override
  Boolean hasEmail();

  /** Returns the parameters for UE3 logging. */
  Ue3LoggingParams getLoggingParams();
}
