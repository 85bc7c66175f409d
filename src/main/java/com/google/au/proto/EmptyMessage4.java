/*
 * EmptyMessage4 has no fields; its a method answers codes 1 to 7 like the other classes here, with
 * case 2 handing du an empty array. One default instance is built and registered in bk.ag_2 when
 * the class loads, and the parser is made at most once, on the first request for code 7.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage4 extends bk<EmptyMessage4, EmptyMessageBuilder3> implements dh {
  private EmptyMessage4() {}
  @Override
  protected final Object a(int method, Object arg) {
    // Code 0 throws NullPointerException before the switch, and codes above 7 throw
    // UnsupportedOperationException.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(DEFAULT_INSTANCE, "", new Object[0]);
      }
      case 3: {
        return new EmptyMessage4();
      }
      case 4: {
        return new EmptyMessageBuilder3();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EmptyMessage4> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage4.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<EmptyMessage4>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final EmptyMessage4 DEFAULT_INSTANCE;
  static {
    EmptyMessage4 defaultInstance = new EmptyMessage4();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(EmptyMessage4.class, defaultInstance);
  }
  private static volatile dp<EmptyMessage4> PARSER;

}
