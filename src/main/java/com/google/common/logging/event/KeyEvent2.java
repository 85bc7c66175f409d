/*
 * Describes a key record holding an int code_ and a boolean enabled_. a(int, Object) answers by
 * code with a du object, a new instance, a builder, the default or the parser. Its builder class
 * is KeyEventBuilder.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class KeyEvent2 extends bk<KeyEvent2, KeyEventBuilder> implements dh {
  public static final KeyEvent2 DEFAULT_INSTANCE = new KeyEvent2();
  private static volatile dp<KeyEvent2> PARSER;
  public int code_;
  public boolean enabled_;

  /**
   * Private, so new instances come only from the DEFAULT_INSTANCE initializer or from a(4, obj)
   * inside this class.
   */
  private KeyEvent2() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new KeyEvent2();
      case 4:
        return new KeyEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Copying the volatile field into a local means the fast path reads it only once.
        dp<KeyEvent2> parser = PARSER;
        if (parser == null) {
          synchronized (KeyEvent2.class) {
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
    bk.ag_2.put(KeyEvent2.class, DEFAULT_INSTANCE);
  }

}
