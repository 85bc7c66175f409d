/*
 * Holds a search query, numeric limits, five booleans, a Viewport, a SegmentInfo, a
 * UserActionEvent and a Config in public fields, with one default instance created and entered in
 * bk.ag_2 at class load. The selector method a reads or records an initialization byte, builds a
 * du from the default instance and an entry array carrying two verifiers, makes instances or
 * SearchRequestBuilder2 objects, and hands out a parser created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ah.search.result.Config;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.transit.area.Viewport;
import com.google.au.a.a.messages.ResultTypeConstants;

public final class SearchRequest2 extends bk<SearchRequest2, SearchRequestBuilder2> implements dh {
  private static volatile dp<SearchRequest2> PARSER;
  public static final SearchRequest2 DEFAULT_INSTANCE;
  public int bits;
  public int zoom;
  public int maxResults;
  public boolean includeClosed;
  public boolean ranked;
  public boolean offline;
  public boolean forceRefresh;
  public boolean useCache;
  public int pageSize;
  public Viewport viewport;
  public SegmentInfo location;
  public UserActionEvent searchContext;
  public Config clientInfo;
  /**
   * These field initializers run in every constructor call, so each instance starts with 2 here
   * and an empty query, even though the constructor body is empty.
   */
  private byte memoizedIsInitialized = 2;
  public String query = "";

  private SearchRequest2() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        // Example: calling selector 2 with null stores 0, and selector 1 then returns 0.
        this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
        return null;
      case 2:
        // The verifiers sit seventh and twelfth; the SearchType one accepts only 0 and 1.
        Object[] objects = new Object[]{"", "", "", "", "", "", ResultTypeConstants.getVerifier(), "", "", "", "", SearchType.internalGetVerifier(), "", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchRequest2();
      case 4:
        return new SearchRequestBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchRequest2> parser = PARSER;
        if (parser == null) {
          synchronized (SearchRequest2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              // The parser is built from DEFAULT_INSTANCE, so it can exist only after the static
              // block has run.
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new SearchRequest2();
    bk.ag_2.put(SearchRequest2.class, DEFAULT_INSTANCE);
  }
}
