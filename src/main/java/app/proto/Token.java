package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Token extends
    bk<Token, TokenBuilder> implements dh {
  private Token() {
  }

  // Handles the message operation selected by its number; 0 is not a valid operation.
  @Override
  protected final Object a(int methodToInvoke,
      Object arg1) {
    int index = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        byte isInitialized = 1;
        return (byte) isInitialized;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new du(
            DEFAULT_INSTANCE, "\u0000\u0000",null);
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
      case  6: {
        dp<Token> parser = PARSER;
        if (parser == null) {
          synchronized (Token.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Token>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Token DEFAULT_INSTANCE;
  static {
    Token defaultInstance = new Token();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Token.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Token> PARSER;
}
