package com.google.android.apps.gmm.mapsactivity.history;

import com.google.ag.df;
import com.google.common.base.Optional;
import com.google.common.base.Objects;

import java.util.Arrays;

/** Holds a pending request, and its callback listener. */
final class PendingRequest {

  /** Contains the request to be sent to the server. */
  public final df request;

  /** The optional listener to notify about this request. */
  public final Optional callback;

  PendingRequest(df request, Optional callback) {
    this.request = request;
    this.callback = callback;
  }

  /**
   * Equality and hash use both the request and its listener, so the same request with different
   * listeners counts as distinct.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {request, callback});
  }

  @Override
  public final boolean equals(@f.a.a_2 Object other) {
    if (this == other) {
      return true;
    }

    // Comparing classes is exact here because the class is final.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    PendingRequest compareTo = (PendingRequest) other;
    return Objects.equal(this.request, compareTo.request)
        && Objects.equal(this.callback, compareTo.callback);
  }
}
