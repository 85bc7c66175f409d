/*
 * Groups the injected experiment, analytics and placeholder card objects into a single holder. The
 * constructor only copies its five arguments into public final fields, so the holder has no
 * behaviour of its own.
 */
package com.google.android.apps.gmm.home.cards.placeholder;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardViewModel;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import javax.inject.Inject;

/** Holds the placeholder card models and the objects they are used with. */
public final class PlaceholderCardDependencies {
  public final ModExperiments modManager;
  public final AnalyticsLogger utilities;
  public final PlaceholderCard placeholderCard;
  public final ErrorCardViewModel errorCardComponent;
  public final PlaceholderErrorCard errorCard;

  /**
   * The injector supplies all five arguments. None of them is checked for null, and each one is
   * exposed unchanged.
   */
  @Inject
  public PlaceholderCardDependencies(
      ModExperiments modManager, AnalyticsLogger utilities,
      PlaceholderCard placeholderCard,
      ErrorCardViewModel errorCardComponent, PlaceholderErrorCard errorCard) {
    this.modManager = modManager;
    this.utilities = utilities;
    this.placeholderCard = placeholderCard;
    this.errorCardComponent = errorCardComponent;
    this.errorCard = errorCard;
  }
}
