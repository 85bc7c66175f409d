package com.google.android.apps.gmm.ugc.localguide.api;

import com.google.android.apps.gmm.shared.account.AccountId;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The local guide state that is published for the current account: the account, its avatar url,
 * and whether the state came from an account change rather than from a new photo url.
 */
public final class OptInState {
  /** No signed-in account. */
  public static final OptInState NONE = new OptInState(AccountId.NO_ACCOUNT, null, false);

  private final AccountId accountId;
  @Nullable private final String avatarUrl;
  private final boolean accountChanged;

  private OptInState(AccountId accountId, @Nullable String avatarUrl, boolean accountChanged) {
    this.accountId = accountId;
    this.avatarUrl = avatarUrl;
    this.accountChanged = accountChanged;
  }

  public static OptInState forAccount(
      AccountId accountId, @Nullable String avatarUrl, boolean accountChanged) {
    return new OptInState(accountId, avatarUrl, accountChanged);
  }

  public AccountId getAccountId() {
    return accountId;
  }

  @Nullable
  public String getAvatarUrl() {
    return avatarUrl;
  }

  public boolean isAccountChanged() {
    return accountChanged;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof OptInState)) {
      return false;
    }
    OptInState that = (OptInState) other;
    return accountId.equals(that.accountId)
        && Objects.equals(avatarUrl, that.avatarUrl)
        && accountChanged == that.accountChanged;
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountId, avatarUrl, accountChanged);
  }
}
