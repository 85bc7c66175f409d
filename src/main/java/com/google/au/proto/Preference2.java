/*
 * Holds two int fields, latitudeE7 and longitudeE7, and answers through a dispatch method a keyed
 * by operation code. Code 3 builds a du whose array includes Priority's verifier. The static block
 * creates and registers DEFAULT_INSTANCE. Code 6 returns that instance, code 7's parser wraps it,
 * and PreferenceBuilder starts from it. Codes 4 and 5 create new objects on each call.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Preference2 extends bk<Preference2, PreferenceBuilder> implements dh {
  private static volatile dp<Preference2> PARSER;
  public static final Preference2 DEFAULT_INSTANCE;
  static {
    Preference2 defaultInstance = new Preference2();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Preference2.class, defaultInstance);
  }

  public int latitudeE7;
  public int longitudeE7;

  /**
   * The constructor is private, so new instances come only from the static block and from code 4
   * of a.
   */
  private Preference2() {}

  @Override
  protected final Object a(int operationType, Object arg) {
    // operation codes start at 1; 0 means no operation was given
    if (operationType == 0) {
      throw new NullPointerException();
    }
    switch (operationType - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", Priority.getVerifier() });
      case 3:
        return new Preference2();
      case 4:
        return new PreferenceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<Preference2> parser = PARSER;
        if (parser == null) {
          synchronized (Preference2.class) {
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
