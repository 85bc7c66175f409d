/*
 * A data class holding one Options value and bitField0_, reachable only through method a because
 * the constructor is private. It keeps no flag: code 1 always returns 1, and code 2 returns null
 * with no effect. Class loading registers the default instance in bk.ag_2 under Header.class.
 */
package com.google.ah.search.result;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Header extends bk<Header, HeaderBuilder> implements dh {
  public int bitField0_;
  public Options options_;

  private Header() {}

  public static final Header DEFAULT_INSTANCE;

  // Method codes start at 1; 0 is not a valid code.
  @Override
  protected final Object a(int method, Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 3:
        return new Header();

      case 4:
        return new HeaderBuilder();

      case 2:
        {
          Object[] objects = new Object[] { "", "" };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        dp<Header> parser = PARSER;
        // The volatile read skips the lock once PARSER is set, and the recheck under the lock
        // stops two threads from each storing a bm.
        if (parser == null) {
          synchronized (Header.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;

      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Header defaultInstance;
    defaultInstance = new Header();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Header.class, DEFAULT_INSTANCE);
  }
  private volatile static dp<Header> PARSER;
}
