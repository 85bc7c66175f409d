/*
 * Message type whose one shared default instance is created and registered in bk.ag_2 under
 * ClientEvent.class when the class loads. Its dispatch method a returns a constant byte, new
 * ClientEvent or ClientEventBuilder objects, the default instance, or one lazily created object
 * cached in messageParser. The layout passed for method 3 also lists EventInfo.class.
 */
package com.google.event.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClientEvent extends bk<ClientEvent, ClientEventBuilder>
    implements dh {
  private static volatile dp<ClientEvent> messageParser;
  public static final ClientEvent DEFAULT_INSTANCE;
  public Object xor;
  public int kind = 0;
  public int flags;

  static {
    DEFAULT_INSTANCE = new ClientEvent();

    // This runs after the assignment above, so the map never receives null for this class.
    bk.ag_2.put(ClientEvent.class, DEFAULT_INSTANCE);
  }

  private ClientEvent() {
  }

  // Generated-message operations, selected by the one-based method number.
  @Override
  protected final Object a(int method, Object arg) {
    Object localObject = null;
    if (method == 0) {
      // Method 0 is rejected, because throwing null raises a NullPointerException.
      throw null;
    }
    switch (method-1) {
    case 0:
      return Byte.valueOf((byte) 1);
    case 1:
      return localObject;
    case 2:
      Object[] objects = {"", "", "", EventInfo.class};
      return new du(DEFAULT_INSTANCE, "", objects);
    case 3:
      return new ClientEvent();
    case 4:
      return new ClientEventBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      dp localdp = messageParser;
      // The volatile field is read again under the class lock, so concurrent first calls share one
      // object.
      if (localdp == null) {
        synchronized (ClientEvent.class) {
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
