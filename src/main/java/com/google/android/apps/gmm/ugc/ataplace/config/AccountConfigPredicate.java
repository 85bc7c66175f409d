/*
 * Predicate built by AtAPlaceConfigPredicates.forAccount that accepts a config only when its
 * appliesTo returns true for the account captured at construction.
 */
package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bi;

final class AccountConfigPredicate implements bi {

  private final AccountId account;

  AccountConfigPredicate(AccountId account) {
    this.account = account;
  }

  @Override
  public final boolean a(Object input) {
    AtAPlaceConfig o = (AtAPlaceConfig)input;
    AccountId login = account;
    return o.appliesTo(login);
  }
}
