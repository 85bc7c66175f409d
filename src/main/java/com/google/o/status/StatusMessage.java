/*
 * Holds a status message with a boolean enabled flag and an int level on the bk message base. One
 * dispatcher, a(int, Object), answers base-class requests by index: a constant byte, a du over the
 * default instance, fresh instances and builders, the default instance, or a lazily made parser.
 * The static block registers the default instance in bk.ag_2 at class load.
 */
package com.google.o.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusMessage extends bk<StatusMessage, StatusMessageBuilder> implements dh {
  public boolean enabled;
  public int level;

  private StatusMessage() {}

  // Performs the generated-message operation selected by the given index.
  @Override
  protected final Object a(int ordinal, Object arg) {
    Object result = null;
    // Cases are keyed by ordinal minus one, so ordinal 7 reaches the parser case.
    int methodIndex = ordinal - 1;
    if(ordinal == 0) {
      throw null;
    } else {
      switch(methodIndex) {
      case 0:
        result = Byte.valueOf((byte)1);
        break;
      case 1:
        break;
      case 2:
        Object[] results = new Object[]{"", ""};
        StatusMessage instance = DEFAULT_INSTANCE;
        result = new du(instance, "", results);
        break;
      case 3:
        result = new StatusMessage();
        break;
      case 4:
        result = new StatusMessageBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        result = PARSER;
        // With double-checked locking on the volatile field, calls after the first skip the lock
        // once one bm parser is published.
        if(result == null) {
          synchronized(StatusMessage.class) {
            result = PARSER;
            if(result == null) {
              bm parser = new bm(DEFAULT_INSTANCE);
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

  public static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
  static {
    bk.ag_2.put(StatusMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<StatusMessage> PARSER;
  
}
