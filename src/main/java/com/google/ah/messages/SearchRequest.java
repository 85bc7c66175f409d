/*
 * Defines a request message with a query string and a count, driven through dispatch method a.
 * Case 0 always reports 1 and case 1 does nothing since no initialization byte is kept; the other
 * cases build a two-entry schema, new instances or SearchRequestBuilder, return DEFAULT_INSTANCE,
 * or lazily create one parser.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SearchRequest extends bk<SearchRequest, SearchRequestBuilder> implements dh {
  private static volatile dp<SearchRequest> PARSER;
  public static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();
  static {
    bk.ag_2.put(SearchRequest.class, DEFAULT_INSTANCE);
  }

  public String query;
  public int count;

  private SearchRequest() {
    // query starts empty rather than null; count keeps 0.
    this.query = "";
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    // Operation numbers start at 1; values below 1 or above 7 reach the default and throw.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchRequest();
      case 4:
        return new SearchRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchRequest> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        synchronized (SearchRequest.class) {
          dp<SearchRequest> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
