/*
 * Bundles the dependencies for sign-in promos. Both card kinds sit behind dagger Lazy, so neither
 * is constructed, and none of their strings are loaded, until get() is first called.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.network.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;

import dagger.Lazy;
import javax.inject.Inject;

/** Provider for sign in promos' parameters */
public final class SignInPromoCardsParams {
  public final AccountManager2 loginManager;
  public final PreferenceStore connectivityManager;
  public final Lazy<SignInPromoActionCard> signInCardProvider;
  /**
   * Supplies the SignInPromoCard, which is the SuggestTextItem form; signInCardProvider supplies
   * the ActionCard form.
   */
  public final Lazy<SignInPromoCard> waaCardProvider;
  public final boolean waaEnabled;

  @Inject
  public SignInPromoCardsParams(
      AccountManager2 loginManager,
      PreferenceStore connectivityManager,
      Lazy<SignInPromoActionCard> signInCardProvider,
      Lazy<SignInPromoCard> waaCardProvider,
      SuggestHistoryProvider suggestParams) {
    this.loginManager = loginManager;
    this.connectivityManager = connectivityManager;
    this.signInCardProvider = signInCardProvider;
    this.waaCardProvider = waaCardProvider;
    // Copied at injection time from the same promoEnabled flag that ConnectivityCard reads. Later
    // changes to that field are not seen here.
    this.waaEnabled = suggestParams.promoEnabled;
  }
}
