/*
 * Immutable value that pairs an optional MissingState with an optional FetchResult and exposes
 * them through the TimelineBatch getters. SurveyUploadCallback reads getResults: an empty value
 * sends the surveys back for rescheduling, and a present one leads to waiting on its outcome
 * future. The constructor rejects null, so absence is expressed only by an empty Optional.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.base.Optional;

final class AccountStatus extends TimelineBatch {

  private final Optional<MissingState> accountError;
  private final Optional<FetchResult> editStatus;

  AccountStatus(Optional<MissingState> accountError,
      Optional<FetchResult> editStatus) {
    if (accountError == null) {
      throw new NullPointerException("Null accountError");
    }
    this.accountError = accountError;
    if (editStatus == null) {
      throw new NullPointerException("Null editStatus");
    }
    this.editStatus = editStatus;
  }

  @Override
  final Optional<MissingState> getMissing() {
    return accountError;
  }

  @Override
  final Optional<FetchResult> getResults() {
    return editStatus;
  }

  @Override
  public final String toString() {
    return "AccountStatus{"
        + "accountError=" + accountError
        + ", editStatus=" + editStatus
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineBatch) {
      TimelineBatch that = (TimelineBatch) o;
      // The comparison goes through that's getters rather than its fields, so any TimelineBatch
      // subclass holding equal values counts as equal.
      return this.accountError.equals(that.getMissing())
          && this.editStatus.equals(that.getResults());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // The hash is ((1000003 ^ a) * 1000003) ^ b, where int overflow wraps, so swapping the two
    // field hashes generally changes the result.
    h ^= accountError.hashCode();
    h *= 1000003;
    h ^= editStatus.hashCode();
    return h;
  }

}
