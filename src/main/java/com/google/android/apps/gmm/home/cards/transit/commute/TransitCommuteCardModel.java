package com.google.android.apps.gmm.home.cards.transit.commute;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

/** The model used to render the transit commute card view. */
public interface TransitCommuteCardModel extends CardViewModel {
  /** The title of the card's destination. */
  String getTitle();

  /** The icon for the destination's entity type. */
  DrawableValue getIcon();

  /**
   * Text under the title; the card returns an empty string while loading or when it has no trips.
   */
  CharSequence getSummary();

  /**
   * Text describing departureTimeMs, which the provider sets to the cache timestamp of the transit
   * data.
   */
  CharSequence getTimeText();

  /** A list of alternative transit commute trips. */
  List<? extends CommuteCard> getTrips();

  /** Click handler for the trip. */
  DefaultInstanceHolder onClick();

  /** Whether the card contents are loading. */
  Boolean isLoading();

  /** Whether there are no commute trips for the card entity. */
  Boolean isNoTrips();

  /** Logging params for the card's action. */
  Ue3LoggingParams getActionLoggingParams();
}
