/*
 * Defines a message type with a Region region_, a Detail origin_, bitField0_ and an initialization
 * byte. Its dispatch method a maps a one-based operation number to that byte, an update of it, a
 * du built from the default instance and three entries, a new SearchContext or
 * SearchContextBuilder, the default instance, or a parser built on first demand. The static block
 * builds the default instance and puts it in ag_2 before any of this runs.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.Region;

public final class SearchContext extends com.google.ag.bk<SearchContext, SearchContextBuilder> implements dh {

  public static final SearchContext DEFAULT_INSTANCE;
  private static volatile dp<SearchContext> PARSER;
  public int bitField0_;
  public Region region_;
  public Detail origin_;
  /**
   * 2 until the first case 1 call; then 1 for a non-null obj and 0 for null.
   */
  private byte memoizedIsInitialized = 2;

  static {
    SearchContext defaultInstance = new SearchContext();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(SearchContext.class, defaultInstance);
  }

  private SearchContext() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
    int index = i - 1;
    // a(0, x) throws NullPointerException; a(4, x) returns a new SearchContext.
    if (i == 0) {
      throw null;
    }
    Object result;
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) zero;
        result = null;
        break;
      case 2:
        {
          Object[] objects = {"", "", ""};
          SearchContext defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", objects);
          break;
        }
      case 3:
        result = new SearchContext();
        break;
      case 4:
        result = new SearchContextBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // PARSER is read without locking, and only a null value leads to the locked re-check and
        // creation.
        result = PARSER;
        if (result == null) {
          synchronized (SearchContext.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      // Catches i above 7 and negative i.
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
