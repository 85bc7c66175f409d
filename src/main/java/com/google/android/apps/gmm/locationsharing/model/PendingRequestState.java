/*
 * Immutable pair of an account and an ActionCallback. The constructor requires both to be
 * non-null, and equality and hashing use both fields.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.shared.account.AccountId;

final class PendingRequestState extends PendingRequestStateBase {
  private final AccountId account;
  private final ActionCallback callback;

  PendingRequestState(final AccountId account, final ActionCallback callback) {
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    this.account = account;
    if (callback == null) {
      throw new NullPointerException("Null callback");
    }
    this.callback = callback;
  }

  @Override
  final AccountId getAccount() {
    return account;
  }

  @Override
  final ActionCallback getCallback() {
    return callback;
  }

  @Override
  public final String toString() {
    String accountString = String.valueOf(account);
    String callbackString = String.valueOf(callback);
    // The 40 is a starting capacity covering the fixed labels; the two value strings are added to
    // it.
    return new StringBuilder(accountString.length() + 40 + callbackString.length())
        .append("PendingRequestState{account=").append(accountString)
        .append(", callback=").append(callbackString)
        .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PendingRequestStateBase) {
      PendingRequestStateBase that = (PendingRequestStateBase) o;
      // Works against any PendingRequestStateBase through its getters. Whether two states match
      // therefore depends on how ActionCallback defines equals.
      return account.equals(that.getAccount()) && callback.equals(that.getCallback());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same mixing as the other value classes: (account hash XOR 1000003) times 1000003, then XOR
    // the callback's hash.
    return (account.hashCode() ^ 1000003) * 1000003 ^ callback.hashCode();
  }
}
