/*
 * Search request message with a public int status and a String query that starts as an empty
 * string rather than null. It keeps memoizedIsInitialized, starting at 2; code 1 returns it and
 * code 2 sets it to 1 or 0. Other codes return a two-entry schema, new instances or builders, the
 * default instance, or the lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SearchRequest
    extends
      bk<SearchRequest, SearchRequestBuilder>
    implements
      dh {
  public
      int status;
      public String query;
  private byte memoizedIsInitialized;
  
  static {
    // Must run before DEFAULT_INSTANCE's initializer further down, which copies the value assigned
    // here.
    defaultInstance = new SearchRequest();
    bk.ag_2.put(SearchRequest.class,
        SearchRequest.defaultInstance);
  }
  
  private SearchRequest() {
    memoizedIsInitialized = 2;
    // Because query starts as an empty string, a freshly built instance never hands out null from
    // query.
    query = "";
  }
  
  @Override
  protected final Object a(
      int method, Object args) {
    if (method == 0) {
      throw null;
    }
    
    switch (method - 1) {
    case 0:
      return Byte.valueOf(memoizedIsInitialized);
    case 1:
      // For example, a(2, "x") stores 1 and a(2, null) stores 0, after which a(1, null) returns
      // that byte.
      memoizedIsInitialized = ((byte) (args != null ? 1
          : 0));
      return null;
    case 2:
      return new du(defaultInstance,
          "", new Object[] { "", "" });
    
    case 3:
      return new SearchRequest();
    case 4:
      return new SearchRequestBuilder();
    case 5:
      return defaultInstance;
    case 6:
      // Only the first caller to find parser null under the lock builds a bm; later callers return
      // the stored one.
      dp<SearchRequest> localParser = parser;
      if (localParser == null) {
        synchronized (SearchRequest.class) {
          localParser = parser;
          if (localParser == null) {
            localParser = new bm<>(defaultInstance);
            parser = localParser;
          }
        }
      }
      return localParser;
    }
    throw new UnsupportedOperationException();
  }
  
  private static volatile dp<SearchRequest> parser;
  public static final SearchRequest defaultInstance;

  /** The default instance under the other name that callers use. */
  public static final SearchRequest DEFAULT_INSTANCE = defaultInstance;
}
