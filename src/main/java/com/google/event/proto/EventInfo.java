/*
 * Message type with no listed fields. Its default instance is registered in bk.ag_2 at class load.
 * Its method a maps one-based method numbers to a constant byte, new EventInfo or EventInfoBuilder
 * objects, the default instance, or a lazily cached messageParser object.
 */
package com.google.event.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventInfo extends bk<EventInfo, EventInfoBuilder>
    implements dh {
  public static final EventInfo DEFAULT_INSTANCE;
  private static volatile dp<EventInfo> messageParser;

  static {
    DEFAULT_INSTANCE = new EventInfo();

    bk.ag_2.put(EventInfo.class, DEFAULT_INSTANCE);
  }

  private EventInfo() { }

  // Generated-message operations, selected by the one-based method number.
  @Override
  protected final Object a(int method, Object arg) {
    dp localdp = null;
    if (method == 0) {
      throw null;
    }
    switch (method-1) {
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      // localdp is still null at this point, so method 2 always returns null.
      return localdp;
    case 2:
       // This array is empty, while ClientEvent passes entries for method 3.
       Object[] objects = new Object[0];
      return new du(DEFAULT_INSTANCE, "", objects);
    case 3:
      return new EventInfo();
    case 4:
      return new EventInfoBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      localdp = messageParser;
      if (localdp == null) {
        synchronized (EventInfo.class) {
          localdp = messageParser;
          if (localdp == null) {
            messageParser = (localdp = new bm(DEFAULT_INSTANCE));
          }
        }
      }
      return localdp;
    }
    throw new UnsupportedOperationException();
  }
}
