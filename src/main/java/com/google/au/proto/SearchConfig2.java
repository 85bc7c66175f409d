/*
 * Holds two strings, six ints, a boolean and two ce lists, of SearchConfigFilter and
 * SearchConfigSortKey, in public fields, with one default instance created and entered in bk.ag_2
 * at class load. The selector method a builds a du from the default instance and an entry array
 * that carries a SearchConfigValues verifier and both element classes, makes instances or
 * SearchConfigBuilder2 objects, and creates the parser once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SearchConfig2 extends bk<SearchConfig2, SearchConfigBuilder2>
    implements dh {
  private static volatile dp<SearchConfig2> PARSER;
  public static final SearchConfig2 DEFAULT_INSTANCE;
  public String token;
  public int limit;
  public int offset;
  public int flags;
  public int bits;
  public int timeoutSeconds;
  public int retryCount;
  public boolean enabled;
  public ce<SearchConfigFilter> filters;
  public ce<SearchConfigSortKey> sortKeys;
  public String label;

  /**
   * Non-zero defaults are set here because Java would otherwise leave enabled false and the
   * timeout 0.
   */
  private SearchConfig2() {
    this.enabled = true;
    // Example: a fresh instance has timeoutSeconds 30, while limit, offset, flags, bits and
    // retryCount stay 0.
    this.timeoutSeconds = 30;
    this.token = "";
    // Both lists start as the shared dt.b, and both strings start empty rather than null.
    this.filters = (ce<SearchConfigFilter>) (ce) dt.b;
    this.sortKeys = (ce<SearchConfigSortKey>) (ce) dt.b;
    this.label = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifier sits fourth, and the two element classes sit ninth and eleventh.
        Object[] objects = new Object[]{"", "", "", SearchConfigValues.getVerifier(), "", "", "", "", SearchConfigFilter.class, "", SearchConfigSortKey.class, "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchConfig2();
      case 4:
        return new SearchConfigBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchConfig2> parser = PARSER;
        if (parser == null) {
          synchronized (SearchConfig2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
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
    DEFAULT_INSTANCE = new SearchConfig2();
    bk.ag_2.put(SearchConfig2.class, DEFAULT_INSTANCE);
  }
}
