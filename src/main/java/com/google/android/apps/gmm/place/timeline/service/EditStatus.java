/*
 * Immutable FetchResult that links an AccountId to the correctionStatusFuture.
 * SurveyUploadCallback takes that future from getOutcomeFuture and waits on it before choosing how
 * to reschedule. Equality holds against any FetchResult with an equal source and an equal future.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;

final class EditStatus extends FetchResult {

  private final AccountId gmmAccount;
  private final cc<RpcOutcome> correctionStatusFuture;

  EditStatus(AccountId gmmAccount,
      cc<RpcOutcome> correctionStatusFuture) {
    if (gmmAccount == null) {
      throw new NullPointerException("Null gmmAccount");
    }
    this.gmmAccount = gmmAccount;
    // Unlike gmmAccount, this argument is not null-checked; a null future makes equals and
    // hashCode throw NullPointerException, because both dereference it.
    this.correctionStatusFuture = correctionStatusFuture;
  }

  @Override
  final AccountId getSource() {
    return gmmAccount;
  }

  @Override
  final cc<RpcOutcome> getOutcomeFuture() {
    return correctionStatusFuture;
  }

  @Override
  public final String toString() {
    return "EditStatus{"
        + "gmmAccount=" + gmmAccount
        + ", correctionStatusFuture=" + correctionStatusFuture
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchResult) {
      FetchResult that = (FetchResult) o;
      return this.gmmAccount.equals(that.getSource())
          && this.correctionStatusFuture.equals(that.getOutcomeFuture());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= gmmAccount.hashCode();
    h *= 1000003;
    h ^= correctionStatusFuture.hashCode();
    return h;
  }

}
