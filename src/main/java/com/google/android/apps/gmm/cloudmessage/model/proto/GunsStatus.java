/*
 * Message class with title, body, state code and last-update time, whose base class drives it
 * through the single dispatch method a(int, Object). A shared DEFAULT_INSTANCE is stored when the
 * class loads, and a parser is made from it on first request.
 */
package com.google.android.apps.gmm.cloudmessage.model.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GunsStatus extends bk<GunsStatus, GunsStatusBuilder> implements dh {
  private static volatile dp<GunsStatus> PARSER;
  public static final GunsStatus DEFAULT_INSTANCE = new GunsStatus();
  public String title = "";
  public String body = "";
  public int stateCode;
  public long lastUpdateMillis;

  static {
    bk.ag_2.put(GunsStatus.class, DEFAULT_INSTANCE);
  }

  private GunsStatus() {}

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Codes are shifted down by one, so code 7 reaches case 6 and returns the parser; any code
    // outside 1 to 7 throws.
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          Object[] fieldNames = {"", "", "", ""};
          GunsStatus defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance,
              "",
              fieldNames);
          break;
        }
      case 3:
        result = new GunsStatus();
        break;
      case 4:
        result = new GunsStatusBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        if (result == null) {
          // Double-checked locking on the volatile PARSER makes concurrent first calls share one
          // parser.
          synchronized (GunsStatus.class) {
            result = PARSER;
            if (result == null) {
              bm parser = new bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
