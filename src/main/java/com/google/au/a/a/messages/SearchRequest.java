/*
 * Holds a Location, a cc types value, a radius, a result limit, a start index and a count, plus a
 * memoizedIsInitialized byte. Its a method returns from each case, including a du whose array
 * carries the SearchMode verifier, and throws for unmatched indexes.
 */
package com.google.au.a.a.messages;

public final class SearchRequest extends com.google.ag.bk<SearchRequest, SearchRequestBuilder> implements com.google.ag.dh  {
  public static final SearchRequest DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<SearchRequest> PARSER;

  public Location location_;
  public com.google.ag.cc types_;
  public int radius_;
  public int maxResults_;
  public int startIndex_;
  public int count_;
  private byte memoizedIsInitialized;

  private SearchRequest() {
    memoizedIsInitialized = 2;
    // types_ starts as the ct.b object, assigned straight into the cc field; location_ stays null
    // and the ints keep Java's default 0.
    types_ = com.google.ag.ct.b;
  }

  @java.lang.Override
  protected final java.lang.Object a(int $method, java.lang.Object $arg) {
    // Index 0 marks a missing operation.
    if ($method == 0) {
      throw null;
    }
    switch ($method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Sets the byte to 1 for a non-null $arg and to 0 for null, replacing the constructor's 2.
        memoizedIsInitialized = $arg != null ? (byte) 1 : (byte) 0;
        return null;
      case 2:
        return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[]{
            "",
            "",
            SearchMode.getVerifier(),
            "",
            "",
            "",
            ""});
      case 3:
        return new SearchRequest();
      case 4:
        return new SearchRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<SearchRequest> $parser = PARSER;
        if ($parser == null) {
          synchronized (SearchRequest.class) {
            $parser = PARSER;
            if ($parser == null) {
              PARSER = $parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return $parser;
    }
    // Reached when $method minus one matches no case, as for $method 8 or -3.
    throw new java.lang.UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new SearchRequest();
    com.google.ag.bk.ag_2.put(SearchRequest.class, DEFAULT_INSTANCE);
  }
}
