/*
 * Defines Token, a message type that declares no fields. The static initializer creates and
 * registers the single default instance. The a() method maps method numbers 1 to 7 to the byte 1,
 * null, a du over an empty array, a new Token, a new TokenBuilder, the default instance, or the
 * shared parser.
 */
package com.google.ac.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Token
    extends bk<Token, TokenBuilder>
    implements dh {

  public static final Token DEFAULT_INSTANCE;
  static {
    Token defaultInstance = new Token();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Token.class, defaultInstance);
  }

  private Token() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    int operation = method - 1;
    // operation codes start at 1
    if (method == 0) {
      // Throwing null raises a NullPointerException, so method 0 fails before dispatch.
      throw null;
    }
    switch (operation) {
      case 3:
        return new Token();
      case 4:
        return new TokenBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 1:
        break;
      case 2:
        Object[] objects = new Object[] { };
        String info = "";
        result = new du(DEFAULT_INSTANCE, info, objects);
        break;
      case 0:
        result = (byte) 1;
        break;
      case 6:
        dp<Token> parser = PARSER;
        if (parser == null) {
          synchronized (Token.class) {
            parser = PARSER;
            if (parser == null) {
              dp<Token> instanceParser =
                  new bm<Token>(DEFAULT_INSTANCE);
              PARSER = parser = instanceParser;
            }
          }
        }
        // Each call after the first returns this same parser object.
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

  private static volatile dp<Token> PARSER;
}
