/*
 * Names holds one list of strings, starting from dt.b, and answers the integer codes of a like the
 * other message classes here. Code 4 builds a new Names, 5 a NamesBuilder, 6 returns the default
 * instance and 7 the cached parser. Update lists Names.class in its objects array, and the static
 * block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Names extends bk<Names, NamesBuilder>
    implements dh {
  private Names() {
  }

  public ce<String>
      names = (ce<String>) (ce) dt.b;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Names();
      }
      case 4: { // new builder
        return new NamesBuilder();
      }
      case 2: { // message info
          Object[] objects = new Object[] {
            "",
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Names> parser = PARSER;
        if (parser == null) {
          synchronized (Names.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Names>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: { // memoized initialization state
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    // Only codes that the switch does not list reach this line, which means negative codes or
    // codes above 7; code 0 never gets here because of the earlier throw.
    throw new UnsupportedOperationException();
  }

  public static final Names
      DEFAULT_INSTANCE = new Names();
  private static volatile dp<Names>
      PARSER;

  static {
    bk.ag_2.put(Names.class, DEFAULT_INSTANCE);
  }
}
