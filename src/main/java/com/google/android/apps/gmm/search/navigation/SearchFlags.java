package com.google.android.apps.gmm.search.navigation;

/**
 * How the search manager treats a {@link SearchResult}. Each value is a mode on its own, compared
 * by equality: START and START_ONLINE run the search (the latter online only), QUEUE waits for a
 * matching search already sent, RESOLVE answers from the cache, and the rest only tag the request
 * for the screens that read it.
 */
public final class SearchFlags {
  public static final int DEFAULT = 0;
  public static final int START = 1;
  public static final int START_ONLINE = 2;
  public static final int QUEUE = 3;
  public static final int RESOLVE = 4;
  public static final int REFRESH = 5;
  public static final int ANIMATED = 6;
  public static final int DISCARD_RESULTS = 7;
  public static final int RESTRICTED = 8;
  public static final int LIMITED = 9;
  public static final int PREFETCH = 10;
  public static final int INTERACTIVE = 11;

  private SearchFlags() {}
}
