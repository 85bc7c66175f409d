package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Footer extends
    bk<Footer, FooterBuilder> implements dh {
  private Footer() {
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
        final Object[] objects = new Object[]{
        };
        String info =
            "\u0000\u0000";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Footer();
      }
      case 4: {
        return new FooterBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        dp<Footer> parser = PARSER;
        if (parser == null) {
          synchronized (Footer.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Footer>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Footer DEFAULT_INSTANCE;
  static {
    Footer defaultInstance = new Footer();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Footer.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Footer> PARSER;
}
