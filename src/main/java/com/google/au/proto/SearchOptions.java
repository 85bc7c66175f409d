/*
 * Holds a title, a ce list of SearchGroup, four booleans and two ints in public fields, with one
 * default instance created and entered in bk.ag_2 at class load. The selector method a builds a du
 * from the default instance and an entry array naming SearchGroup.class and the ConstantValues
 * verifier, makes instances or SearchOptionsBuilder objects, and creates the parser once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SearchOptions extends bk<SearchOptions, SearchOptionsBuilder> implements dh {
  private static volatile dp<SearchOptions> PARSER;
  public static final SearchOptions DEFAULT_INSTANCE;
  public String title;
  public ce<SearchGroup> groups;
  public boolean compact;
  public int sortOrder;
  public boolean showLabels;
  public int bits;
  public boolean hideClosed;
  public boolean allowEdit;

  private SearchOptions() {
    this.title = "";
    this.groups = (ce<SearchGroup>) (ce) dt.b;
    // sortOrder starts at 1 rather than Java's 0; all the booleans start false.
    this.sortOrder = 1;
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
        // ConstantValues.getVerifier() accepts only 0, 1 and 2: for example, 3 maps to 0 in
        // forNumber and is rejected.
        Object[] objects = new Object[]{"", "", SearchGroup.class, "", "", "", ConstantValues.getVerifier(), "", "", ""};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SearchOptions();
      case 4:
        return new SearchOptionsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<SearchOptions> parser = PARSER;
        if (parser == null) {
          // Taking the lock on the class object means one lock is shared by every caller.
          synchronized (SearchOptions.class) {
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
    DEFAULT_INSTANCE = new SearchOptions();
    bk.ag_2.put(SearchOptions.class, DEFAULT_INSTANCE);
  }
}
