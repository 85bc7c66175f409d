/*
 * Holds the three injected providers that suggestion objects are built from: the curvular base,
 * the suggest history config and a lazy offline promo card. The constructor stores each provider
 * only after checking that it is not null.
 */
package com.google.android.apps.gmm.directions.appwidget.suggest;

import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.list.OfflinePromoCard;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

public final class WidgetSuggestFactory {
  public final f.b.b_2<DefaultBase> layoutProvider;
  public final f.b.b_2<SuggestHistoryProvider> configProvider;
  public final f.b.b_2<Lazy<OfflinePromoCard>> suggestionHandlerProvider;

  @f.b.a_2
  public WidgetSuggestFactory(
      f.b.b_2<DefaultBase> layoutProvider,
      f.b.b_2<SuggestHistoryProvider> configProvider,
      f.b.b_2<Lazy<OfflinePromoCard>> suggestionHandlerProvider) {
    // The arguments are checked in parameter order with 1-based indexes, so a null configProvider
    // fails with a message ending "Argument index: 2".
    this.layoutProvider = checkNotNull(layoutProvider, 1);
    this.configProvider = checkNotNull(configProvider, 2);
    this.suggestionHandlerProvider = checkNotNull(suggestionHandlerProvider, 3);
  }

  /** Returns the argument, throwing if it is null. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    // The argument is returned unchanged, so a field can be checked and assigned in one
    // expression.
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
