/*
 * Update has the same shape as Event: a timestamp, an integer kind, an untyped payload and a mode_
 * that starts at 0, with the same integer-code dispatch in a. Its objects array names
 * LocationEntry, Report and Names, and UpdateBuilder starts from DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.locationsharing.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Update extends bk<Update, UpdateBuilder>
    implements dh {
  private Update() {
  }

  public long timestamp;
  public int kind;
  /**
   * Payload is declared as Object and has no initializer, so it starts null and can hold a
   * reference of any type.
   */
  public Object payload;
  public int mode_ = 0;

  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 3: { // new mutable instance
        return new Update();
      }
      case 4: { // new builder
        return new UpdateBuilder();
      }
      case 2: { // message info
          // Three class literals follow the four strings here, where Event has one, so the du
          // built for Update receives LocationEntry, Report and Names in that order.
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            LocationEntry.class,
            Report.class,
            Names.class,
          };
          String info =
              "";
          return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        dp<Update> parser = PARSER;
        if (parser == null) {
          synchronized (Update.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<Update>(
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
    throw new UnsupportedOperationException();
  }

  public static final Update
      DEFAULT_INSTANCE = new Update();
  private static volatile dp<Update>
      PARSER;

  static {
    bk.ag_2.put(Update.class, DEFAULT_INSTANCE);
  }
}
