package com.google.android.apps.gmm.suggest.zerosuggest.provider;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

/**
 * Wrapper class for zero-suggest flags.
 */
public final class ZeroSuggestFlags {

  /** Whether zero-suggest is enabled. */
  public final boolean zeroSuggestEnabled;

  /** Whether cards are enabled. */
  public final boolean cardsEnabled;

  /** Whether personalized suggestions are enabled. */
  public final boolean personalizedSuggestions;

  /**
   * Flags are copied once at construction, so later changes to the server parameters are not seen
   * by this instance. Each flag is read from the suggest parameters separately.
   */
  @Inject
  public ZeroSuggestFlags(ServerParameters serverParameters) {
    this.zeroSuggestEnabled = serverParameters.getSuggestParameters().zeroSuggestEnabled;
    this.cardsEnabled = serverParameters.getSuggestParameters().cardsEnabled;
    this.personalizedSuggestions = serverParameters.getSuggestParameters().personalizedSuggestions;
  }
}
