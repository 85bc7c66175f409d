package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Heartbeat extends
    bk<Heartbeat, HeartbeatBuilder> implements dh {
  private Heartbeat() {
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
        return new Heartbeat();
      }
      case 4: {
        return new HeartbeatBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        dp<Heartbeat> parser = PARSER;
        if (parser == null) {
          synchronized (Heartbeat.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Heartbeat>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Heartbeat DEFAULT_INSTANCE;
  static {
    Heartbeat defaultInstance = new Heartbeat();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Heartbeat> PARSER;
}
