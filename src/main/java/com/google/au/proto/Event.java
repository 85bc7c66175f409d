/*
 * Event holds a timestamp, a UserActionEvent, an int kind and a name, and, unlike most classes
 * here, keeps a memoized byte that codes 1 and 2 of a read and write. Case 2's array ends with
 * EventKind.getVerifier(). The default instance is registered in bk.ag_2 at class load.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.enums.EventKind;

public final class Event extends bk<Event, EventBuilder>
    implements dh {
  private Event() {
    // 2 is distinct from the 1 and 0 that case 1 writes, so reading 2 means case 1 has not yet run
    // on this instance.
    memoizedIsInitialized = 2;
    name_ = "";
  }
  public int bitField0_;
  public long timestamp_;
  public UserActionEvent location_;
  public int kind_;
  private byte memoizedIsInitialized;
  public String name_;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        // The byte is boxed to a Byte on return; a fresh instance returns 2.
        return memoizedIsInitialized;
      }
      case 1: {
        // Only nullness is tested: passing Boolean.FALSE still stores 1, and null stores 0.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
      return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              EventKind.getVerifier(),
            });
      }
      case 3: {
        return new Event();
      }
      case 4: {
        return new EventBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<Event> parser = PARSER;
        if (parser == null) {
          synchronized (Event.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Event>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final Event DEFAULT_INSTANCE;
  static {
    Event defaultInstance = new Event();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Event.class, defaultInstance);
  }

  private static volatile dp<Event> PARSER;

}
