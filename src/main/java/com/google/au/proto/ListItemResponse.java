/*
 * Holds a count and a ce list of ListItem in public fields, with one default instance created and
 * entered in bk.ag_2 at class load. The selector method a builds a du from the default instance
 * and an entry array naming ListItem.class, makes new instances or ListItemResponseBuilder
 * objects, and creates the bm parser only once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.transit.ListItem;

public final class ListItemResponse extends bk<ListItemResponse, ListItemResponseBuilder> implements dh {
  private static volatile dp<ListItemResponse> PARSER;
  public static final ListItemResponse DEFAULT_INSTANCE;
  public int count;
  public ce<ListItem> items;

  private ListItemResponse() {
    // Every new instance starts with the same dt.b list, cast through the raw ce type.
    this.items = (ce<ListItem>) (ce) dt.b;
  }

  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0:
        // No flag is stored here: selector 1 always answers 1, and selector 2 ignores arg.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", ListItem.class};
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ListItemResponse();
      case 4:
        return new ListItemResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ListItemResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ListItemResponse.class) {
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
    DEFAULT_INSTANCE = new ListItemResponse();
    bk.ag_2.put(ListItemResponse.class, DEFAULT_INSTANCE);
  }
}
