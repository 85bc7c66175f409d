/*
 * Bundles the dependencies for WAA promos: a TimelineState, an AccountManager2, a PreferenceStore,
 * the promo-enabled flag, and the two card kinds. The cards sit behind dagger Lazy, so each one is
 * built only on its first get().
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

import dagger.Lazy;
import javax.inject.Inject;

/** Provider for promos' parameters */
public final class WaaPromoCardsParams {
  public final TimelineState mapsActivityProvider;
  public final AccountManager2 loginManager;
  public final PreferenceStore connectivityManager;
  public final Lazy<WaaPromoActionCard> waaCardProvider;
  /**
   * Supplies the WaaPromoCard, which is the SuggestTextItem form; waaCardProvider supplies
   * WaaPromoActionCard.
   */
  public final Lazy<WaaPromoCard> signInCardProvider;
  public final boolean waaEnabled;

  @Inject
  public WaaPromoCardsParams(
      TimelineState mapsActivityProvider,
      AccountManager2 loginManager,
      PreferenceStore connectivityManager,
      Lazy<WaaPromoActionCard> waaCardProvider,
      Lazy<WaaPromoCard> signInCardProvider,
      SuggestHistoryProvider suggestParams) {
    this.mapsActivityProvider = mapsActivityProvider;
    this.loginManager = loginManager;
    this.connectivityManager = connectivityManager;
    this.waaCardProvider = waaCardProvider;
    this.signInCardProvider = signInCardProvider;
    // Read once, at injection, from the same promoEnabled flag used by ConnectivityCard and
    // SignInPromoCardsParams.
    this.waaEnabled = suggestParams.promoEnabled;
  }
}
