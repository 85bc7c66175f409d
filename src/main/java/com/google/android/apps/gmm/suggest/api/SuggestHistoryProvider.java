package com.google.android.apps.gmm.suggest.api;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.client.proto.params.SuggestParameters;

/**
 * The switches that suggestion lists and zero-suggest cards read when they are built. The server's
 * suggest parameters decide history, cards and the recent-searches page; the display flags start
 * off and are set by the screen that owns the provider.
 */
public class SuggestHistoryProvider {
  /** Personalized (history) suggestions are on. */
  public boolean enabled;

  public boolean historyEnabled;

  /** Cards, such as the promo and offline-maps cards, may be shown among the suggestions. */
  public boolean promoEnabled;

  public boolean offlineMapsCardEnabled;

  /** Zero-suggest, the page of recent searches, is on. */
  public boolean showRecentSearchesPage;

  public boolean useSuggestLayout;

  public boolean isHistory;

  public boolean isDark;

  public boolean darkTheme;

  public boolean hasError;

  public SuggestHistoryProvider(ServerParameters serverParameters) {
    SuggestParameters parameters = serverParameters.getSuggestParameters();
    enabled = parameters.personalizedSuggestions;
    historyEnabled = parameters.personalizedSuggestions;
    promoEnabled = parameters.cardsEnabled;
    offlineMapsCardEnabled = parameters.cardsEnabled;
    showRecentSearchesPage = parameters.zeroSuggestEnabled;
  }
}
