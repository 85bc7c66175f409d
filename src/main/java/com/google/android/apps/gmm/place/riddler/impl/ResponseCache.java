package com.google.android.apps.gmm.place.riddler.impl;

import com.google.ag.q;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.riddler.a.ReviewPairListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import dagger.Lazy;

import java.util.HashMap;

/**
 * Keeps track of the responses to questions for the current account.
 */
public final class ResponseCache implements ReviewPairListener {

  /**
   * Maps a question to its last recorded response, and only for the current account.
   */
  private final HashMap<q, q> cache =
      new HashMap<q, q>();

  private final Lazy<AccountManager2> loginProvider;

  @f.a.a_2
  private AccountId currentAccount;

  @f.b.a_2
  public ResponseCache(Lazy<AccountManager2> loginProvider) {
    this.loginProvider = loginProvider;
  }

  /**
   * Records a {@code question} to {@code response} pair in our cache.
   */
  @Override
  public final void onPairUpdated(q question, q response) {
    // Every read and write checks the account first. Pairs saved under one account are dropped
    // after a switch rather than reused.
    checkAccount();
    cache.put(question, response);
  }

  @Override
  public final boolean isPairValid(q question, q placeReview) {
    checkAccount();
    q cachedResponse = cache.get(question);

    // A question with no recorded response is never valid. Otherwise the review must equal the
    // cached response.
    return cachedResponse != null && cachedResponse.equals(placeReview);
  }

  /** Clears the cache when the selected account has changed. */
  private final void checkAccount() {
    AccountId selectedAccount = loginProvider.get().getSelectedAccount();
    if (!AccountId.isSameAccount(currentAccount, selectedAccount)) {
      currentAccount = selectedAccount;
      cache.clear();
    }
  }
}
