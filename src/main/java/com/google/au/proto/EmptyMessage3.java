/*
 * A fieldless class whose method a subtracts one from an operation code and switches on the
 * result. Its static block creates the one DEFAULT_INSTANCE and puts it into bk.ag_2. Code 3
 * returns a du built over that instance with an empty array. Code 5 returns a new
 * EmptyMessageBuilder2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage3 extends bk<EmptyMessage3, EmptyMessageBuilder2> implements dh {
  private static volatile dp<EmptyMessage3> PARSER;
  public static final EmptyMessage3 DEFAULT_INSTANCE;
  static {
    EmptyMessage3 defaultInstance = new EmptyMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(EmptyMessage3.class, defaultInstance);
  }

  private EmptyMessage3() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    // Any code above 7 or below 1 reaches default and throws. Integer.MIN_VALUE also throws,
    // because subtracting one wraps it to Integer.MAX_VALUE.
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] {  });
      case 3:
        return new EmptyMessage3();
      case 4:
        return new EmptyMessageBuilder2();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<EmptyMessage3> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage3.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
