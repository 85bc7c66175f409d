package com.google.android.apps.gmm.suggest.session;

import com.google.ag.bk;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.ContactAction;
import com.google.common.logging.ContactActionBuilder;
import com.google.ag.br;

import javax.annotation.Nullable;

/**
 * The stats of one suggest request in a session: its query, how long the fetch took, and whether
 * its result failed, came partial, went stale or was shown. SuggestStats reads these when the
 * session is logged.
 */
public final class SuggestContext2 {
  @Nullable
  private SuggestQuery query;
  private boolean hasLatency;
  private int latency;
  private boolean error;
  private boolean partial;
  private boolean stale;
  @Nullable
  private ContactAction sourceInfo;

  public synchronized void setQuery(SuggestQuery query) {
    this.query = query;
  }

  /** The request's query; null until one is set, and such a request is left out of the stats. */
  @Nullable
  public synchronized SuggestQuery getSuggestCache() {
    return query;
  }

  /** Records the latency from the query's entry to now. */
  public synchronized void recordFetchComplete(Clock clock) {
    if (query == null) {
      return;
    }
    latency = (int) (clock.now() - query.getTimestamp());
    hasLatency = true;
  }

  public synchronized void recordError() {
    error = true;
  }

  public synchronized void recordPartialResponse() {
    partial = true;
  }

  /** The result arrived after the query had changed, so it was not shown. */
  public synchronized void handleStaleResult(boolean isPartial) {
    stale = true;
    partial |= isPartial;
  }

  public synchronized boolean hasLatency() {
    return hasLatency;
  }

  public synchronized int getLatency() {
    return latency;
  }

  /** The request was typed: its query has text. */
  public synchronized boolean isType() {
    return query != null && !query.getQuery().isEmpty();
  }

  /** The request was made for an empty box, as on a tap into it. */
  public synchronized boolean isTap() {
    return query != null && query.getQuery().isEmpty();
  }

  /** The cursor stood inside the text rather than at its end, as after selecting part of it. */
  public synchronized boolean isSelect() {
    return query != null
        && query.getCursorPosition() < query.getQuery().codePointCount(0, query.getQuery().length());
  }

  /** The request got a whole result. */
  public synchronized boolean isQuery() {
    return hasLatency && !error && !partial;
  }

  /** The request got only part of a result. */
  public synchronized boolean isEntity() {
    return partial;
  }

  /** The result was shown: it came, without error, for the query still in the box. */
  public synchronized boolean isVisible() {
    return hasLatency && !error && !stale;
  }

  public synchronized boolean isFlagged() {
    return error;
  }

  /** Builds the source info: the query as label, selected when its result was shown. */
  public synchronized void prepareForLogging() {
    if (query == null) {
      sourceInfo = null;
      return;
    }
    ContactActionBuilder builder =
        (ContactActionBuilder) ContactAction.defaultInstance.a(br.e, (Object) null);
    builder.G();
    ContactAction action = (ContactAction) builder.b_3;
    action.kind |= 1;
    action.label = query.getQuery();
    action.selected = isVisible();
    sourceInfo = (ContactAction) ((bk) builder.L());
  }

  @Nullable
  public synchronized ContactAction getSourceInfo() {
    return sourceInfo;
  }
}
