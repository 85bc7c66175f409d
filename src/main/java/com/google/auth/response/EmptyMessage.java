package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage extends bk<EmptyMessage, EmptyMessageBuilder> implements dh {
  public static final EmptyMessage defaultInstance;
  private static volatile dp<EmptyMessage> PARSER;

  private EmptyMessage() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
    int index = method - 1;
    if (method == 0) {
      // method numbers start at 1
      throw null;
    }
    switch (index) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        object = new du(defaultInstance, "\u0000\u0000", new Object[0]);
        break;
      case 3:
        object = new EmptyMessage();
        break;
      case 4:
        object = new EmptyMessageBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        dp<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(defaultInstance);
              PARSER = parser;
            }
          }
        }
        object = parser;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }

  static {
    defaultInstance = new EmptyMessage();
    bk.ag_2.put(EmptyMessage.class, defaultInstance);
  }
}
