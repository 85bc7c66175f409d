/*
 * Holds values, a ce of String, plus bitField0, and answers numbered requests through a(int,
 * Object) as the other messages here do, with a fixed initialization byte of 1 and a PARSER
 * created on first use. The static block builds DEFAULT_INSTANCE and records it in bk.ag_2, and
 * the alias a then points at the same object.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StringList extends bk<StringList, StringListBuilder> implements dh {
  private StringList() {
    // Each new instance gets the same dt.b reference, and the unchecked cast through raw ce types
    // it as ce<String>.
    this.values = (ce<String>) (ce) dt.b;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "",
      "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new StringList();
      case 4:
        return new StringListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<StringList> parser = PARSER;
        if (parser == null) {
          synchronized (StringList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<StringList>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public ce<String> values;

  // Implementation details
  public static final StringList DEFAULT_INSTANCE;
  static {
    StringList defaultInstance = new StringList();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(StringList.class, defaultInstance);
  }

  private static volatile dp<StringList> PARSER;

  /** The default instance under the short name that callers use. */
  public static final StringList a = DEFAULT_INSTANCE;
}
