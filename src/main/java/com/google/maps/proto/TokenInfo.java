/*
 * Pairs an int kind with a token string and answers numbered requests in a like the other message
 * classes: byte 1 first, then null, a du description, a new instance, a new builder,
 * DEFAULT_INSTANCE, or the shared bm parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TokenInfo extends bk<TokenInfo, TokenInfoBuilder>
    implements dh {
  private TokenInfo() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    bm defaultInstanceBasedParser = null;
    // Request 0 is refused by throw null, which raises NullPointerException; requests 1 to 7 map
    // to cases 0 to 6, and anything else throws UnsupportedOperationException.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = "";
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TokenInfo();
      case 4:
        return new TokenInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        if (PARSER == null) {
          synchronized (TokenInfo.class) {
            if (PARSER == null) {
              defaultInstanceBasedParser = new bm<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int kind;
  public String token;

  {
    this.token = "";
  }

  private static volatile dp<TokenInfo> PARSER;
  public static final TokenInfo DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new TokenInfo();
    ag_2.put(TokenInfo.class, DEFAULT_INSTANCE);
  }
}
