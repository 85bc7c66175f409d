/*
 * Immutable TimelineCall that exposes, through getOutcomes, a future of TimelineBatch results. The
 * upload service calls getOutcomes on an upload's result and attaches SurveyUploadCallback to what
 * it returns.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.common.util.a.cc;

final class UploadStatus extends TimelineCall {

  private final cc<TimelineBatch> accountStatusFuture;

  UploadStatus(
      cc<TimelineBatch> accountStatusFuture) {
    // Because null is rejected here, getOutcomes on this class never returns null.
    if (accountStatusFuture == null) {
      throw new NullPointerException("Null accountStatusFuture");
    }
    this.accountStatusFuture = accountStatusFuture;
  }

  @Override
  final cc<TimelineBatch> getOutcomes() {
    return accountStatusFuture;
  }

  @Override
  public final String toString() {
    return "UploadStatus{"
        + "accountStatusFuture=" + accountStatusFuture
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelineCall) {
      TimelineCall that = (TimelineCall) o;
      // Equality with any TimelineCall rests on the futures' own equals.
      return this.accountStatusFuture.equals(that.getOutcomes());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= accountStatusFuture.hashCode();
    return h;
  }

}
