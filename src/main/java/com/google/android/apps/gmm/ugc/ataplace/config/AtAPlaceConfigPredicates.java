package com.google.android.apps.gmm.ugc.ataplace.config;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bi;

/** Static library of At-A-Place config predicates to simplify code. */
public final class AtAPlaceConfigPredicates {

  static {
    new ConfigPlaceFunction();
    new ConfigStateFunction();
  }

  /**
   * Returns a predicate accepting the {@link AtAPlaceConfig} instances that apply to the given
   * account.
   */
  public static bi<AtAPlaceConfig> forAccount(
      @f.a.a_2 AccountId account) {
    return new AccountConfigPredicate(account);
  }
}
