/*
 * Holds two strings and three ints in public fields, with one default instance created and entered
 * in bk.ag_2 at class load. The selector method a builds a du from the default instance and an
 * entry array carrying Mode.verifier(), makes instances or SearchGroupBuilder objects, and creates
 * the bm parser once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SearchGroup extends bk<SearchGroup, SearchGroupBuilder> implements dh {
  private static volatile dp<SearchGroup> PARSER;
  public static final SearchGroup DEFAULT_INSTANCE;
  public String name;
  public int bits;
  public String description;
  public int rank;
  public int mode;

  private SearchGroup() {
    // Both strings start empty rather than null; bits, rank and mode start at 0.
    this.name = "";
    this.description = "";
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
        // The only non-string entry is the verifier from com.google.maps.transit.modes.Mode.
        Object[] objects = new Object[]{"", "", com.google.maps.transit.modes.Mode.verifier(), "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchGroup();
      case 4:
        return new SearchGroupBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchGroup> parser = PARSER;
        if (parser == null) {
          synchronized (SearchGroup.class) {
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
    DEFAULT_INSTANCE = new SearchGroup();
    bk.ag_2.put(SearchGroup.class, DEFAULT_INSTANCE);
  }
}
