/*
 * Picks, from a loaded list of account entries, the entry whose account name equals the
 * presenter's sessionData.language, or returns null when none does. The presenter applies it to
 * the account list future to get its pending account.
 */
package com.google.android.libraries.deepauth.accountcreation;

import f.meta.RuntimeMarker;

import com.google.android.libraries.deepauth.AccountEntry;
import com.google.common.a.ao;

import java.util.List;

/**
 * Helper class to ensure that a {@code List<AccountEntry>} only return the AccountEntry that
 * matched sessionData.language.
 */
final class AccountMatcher implements ao {

  private final AccountChooserPresenter presenter;

  AccountMatcher(AccountChooserPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  @RuntimeMarker
  public final Object a(Object o) {
    List<?> list = (List<?>) o;
    for (Object item : list) {
      AccountEntry account = (AccountEntry) item;
      // The first match wins, so later entries with the same name are ignored; an empty list falls
      // through to null.
      if (presenter.sessionData.language.equals(account.accountName)) {
        return account;
      }
    }
    return null;
  }
}
