package com.google.android.apps.gmm.suggest.query;

/**
 * The text a suggest request is made for, with the cursor position in code points and the clock
 * time at which the text was entered.
 */
public final class SuggestQuery {
  private final String query;
  private final int cursorPosition;
  private final long timestamp;

  public SuggestQuery(String query, int cursorPosition, long timestamp) {
    if (query == null) {
      throw new NullPointerException();
    }
    this.query = query;
    this.cursorPosition = cursorPosition;
    this.timestamp = timestamp;
  }

  public String getQuery() {
    return query;
  }

  public int getCursorPosition() {
    return cursorPosition;
  }

  /** The clock time the query was entered; latencies are measured from it. */
  public long getTimestamp() {
    return timestamp;
  }
}
