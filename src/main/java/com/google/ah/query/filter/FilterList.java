/*
 * Defines a field-less message type. Its method a answers numbered requests with a constant status
 * byte, a descriptor, new instances or builders, the default instance, or a parser made once.
 */
package com.google.ah.query.filter;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FilterList extends bk<FilterList, FilterListBuilder> implements dh {
  public static final FilterList DEFAULT_INSTANCE = new FilterList();
  private static volatile dp<FilterList> PARSER;

  static {
    bk.ag_2.put(FilterList.class, DEFAULT_INSTANCE);
  }

  private FilterList() {
  }

  @Override
  protected final Object a(int method, Object argument) {
    Object parser;
    // Method ids start at 1.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        // Always 1 here, since this type keeps no stored status to report.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new FilterList();
      case 4:
        return new FilterListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the volatile field once, then re-checks under the class lock, so only one parser
        // is ever stored even when threads race.
        parser = PARSER;
        if (parser == null) {
          synchronized (FilterList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(DEFAULT_INSTANCE);
              PARSER = (dp<FilterList>) parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
