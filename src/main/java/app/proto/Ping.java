package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Ping extends
    bk<Ping, PingBuilder> implements dh {
  private Ping() {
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
        return new Ping();
      }
      case 4: {
        return new PingBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        dp<Ping> parser = PARSER;
        if (parser == null) {
          synchronized (Ping.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Ping>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Ping DEFAULT_INSTANCE;
  static {
    Ping defaultInstance = new Ping();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Ping> PARSER;
}
