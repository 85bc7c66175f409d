package com.google.android.apps.gmm.mapsactivity.api;

import com.google.common.base.Optional;

/** One snapshot of a cached query: its status and whatever data it holds so far. */
public final class HistorySource<T> {
  private final QueryStatus status;
  private final Optional<T> data;

  public HistorySource(QueryStatus status, Optional<T> data) {
    if (status == null || data == null) {
      throw new NullPointerException();
    }
    this.status = status;
    this.data = data;
  }

  /** A query that has not run and holds no data. */
  @SuppressWarnings("unchecked")
  public static <T> HistorySource<T> absent() {
    return new HistorySource<>(QueryStatus.ABSENT, (Optional<T>) (Optional) Optional.absent());
  }

  public QueryStatus getStatus() {
    return status;
  }

  public Optional<T> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "HistorySource{status=" + status + ", hasData=" + data.isPresent() + "}";
  }
}
