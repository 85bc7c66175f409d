/*
 * Maps an AccountId to the name of its Android Account and throws UnsupportedOperationException
 * when the id carries no account. The single shared INSTANCE is used as a transform function.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ao;

final class AccountNameLookup implements ao {
  public static final ao INSTANCE = new AccountNameLookup();

  private AccountNameLookup() {
  }

  @Override
  public final Object a(Object input) {
    Account account = ((AccountId) input).account;
    if (account == null) {
      throw new UnsupportedOperationException();
    }
    return account.name;
  }
}
