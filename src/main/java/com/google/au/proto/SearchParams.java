/*
 * Holds search parameters: a query, an offset and limit, a locale, a country and a session token.
 * Every String field starts as the empty string, so a fresh instance or defaultInstance has no
 * null strings. Dispatch method a reports state 1, builds a du carrying the ContributionTabType
 * verifier, makes instances and builders, and lazily creates one parser. The static block
 * registers defaultInstance in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.ContributionTabType;

public final class SearchParams extends
    bk<SearchParams, SearchParamsBuilder> implements dh {

  private SearchParams() {
    query = "";
    offset = 0;
    limit = 0;
    locale = "";
    country = "";
    sessionToken = "";
  }

  public String query;

  public int offset;

  public int limit;

  public String locale;

  public String country;

  public String sessionToken;

  // Generated dispatch: initialization state, message info, new instance,
  // new builder, default instance and parser.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Subtracting one maps codes 1 to 7 onto cases 0 to 6. Code 8 or higher, or any negative code,
    // reaches the default branch and throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(defaultInstance, "",
                new Object[] { "", "", "", "", "", "", ContributionTabType.getVerifier() });
      case 3:
        return new SearchParams();
      case 4:
        return new SearchParamsBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<SearchParams> tp = parser;
        if (tp == null) {
          synchronized (SearchParams.class) {
            tp = parser;
            if (tp == null) {
              tp = new bm<SearchParams>(defaultInstance);
              parser = tp;
            }
          }
        }
        return tp;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final SearchParams defaultInstance =
      new SearchParams();
  private static volatile dp<SearchParams> parser;

  static {
    bk.ag_2.put(SearchParams.class, defaultInstance);
  }
}
