package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Account2 extends
    bk<Account2, AccountBuilder> implements dh {
  private Account2() {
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
        return new Account2();
      }
      case 4: {
        return new AccountBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        dp<Account2> parser = PARSER;
        if (parser == null) {
          synchronized (Account2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Account2>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Account2 DEFAULT_INSTANCE;
  static {
    Account2 defaultInstance = new Account2();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    bk.ag_2.put(Account2.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Account2> PARSER;
}
