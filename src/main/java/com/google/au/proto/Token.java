/*
 * Token holds an int expiry, a q signature and a subject string, and answers the seven integer
 * codes through a. A single default instance is built and registered in bk.ag_2 at class load, and
 * the parser is created lazily, at most once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Token extends
    bk<Token, TokenBuilder> implements dh {
  private Token() {
    // signature_ starts as the shared q.a object and subject_ is set here, so neither is null;
    // expiry_ keeps the Java default 0.
    signature_ = q.a;
    subject_ = "";
  }
  public int bitField0_;
  public int expiry_;
  public q signature_;
  public String subject_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    // Code 0 throws NullPointerException before the switch; codes above 7 throw
    // UnsupportedOperationException.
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
        return new du(DEFAULT_INSTANCE, "",
            new Object[] { "", "", "", "", });
      }
      case 3: {
        return new Token();
      }
      case 4: {
        return new TokenBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Token> parser = PARSER;
        if (parser == null) {
          synchronized (Token.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Token>(DEFAULT_INSTANCE);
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
  public static final Token DEFAULT_INSTANCE;
  static {
    Token defaultInstance = new Token();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Token.class, defaultInstance);
  }
  private static volatile dp<Token> PARSER;

}
