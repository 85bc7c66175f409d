package com.google.android.apps.gmm.base.events;

import com.google.android.apps.gmm.shared.account.AccountId;

import javax.annotation.Nullable;

/**
 * Posted on the event bus when the signed-in account changes; null when signed out. Subscribers
 * read the new account under either field name, or its name or id.
 */
public final class AppEvent {
  @Nullable public final AccountId accountId;
  @Nullable public final AccountId account;

  public AppEvent(@Nullable AccountId accountId) {
    this.accountId = accountId;
    this.account = accountId;
  }

  @Nullable
  public String getAccountName() {
    return AccountId.getAccountName(accountId);
  }

  @Nullable
  public String getId() {
    return accountId == null ? null : accountId.getId();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    return o instanceof AppEvent && AccountId.isSameAccount(accountId, ((AppEvent) o).accountId);
  }

  @Override
  public int hashCode() {
    return accountId == null ? 0 : accountId.hashCode();
  }
}
