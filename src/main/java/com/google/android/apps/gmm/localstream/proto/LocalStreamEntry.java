/*
 * Holds flags, a LocalStreamToken header, timestampMillis, an entryId that starts empty, a
 * LocalStreamRequest details and a LocalStreamSettings location. The message-typed fields stay
 * null until set. Its a hook, keyed on method minus one, reads or writes initialized, wraps
 * DEFAULT_INSTANCE and a six-element array in a du, creates new instances or builders, or returns
 * DEFAULT_INSTANCE or a PARSER made once. The static block stores DEFAULT_INSTANCE in bk.ag_2
 * under its class.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocalStreamEntry
    extends bk<LocalStreamEntry, LocalStreamEntryBuilder>
    implements dh {

  public static final LocalStreamEntry DEFAULT_INSTANCE = new LocalStreamEntry();

  private static volatile dp<LocalStreamEntry> PARSER;

  public int flags;

  /**
   * Starts at 2 and is returned as is by method 1. The first method-2 call replaces it with 1 for
   * a non-null obj or 0 for null, so 2 never comes back after that.
   */
  private byte initialized = (byte) 2;

  public LocalStreamToken header;

  public long timestampMillis;

  public String entryId = "";

  public LocalStreamRequest details;

  public LocalStreamSettings location;

  private LocalStreamEntry() {
  }

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    byte b = 0;
    int passValue = method - 1;
    switch (passValue) {
      case 0:
        return Byte.valueOf(initialized);
      case 1:
        if (obj != null) {
          b = 1;
        }
        initialized = b;
        return null;
      case 2:
        String internalParams = "";
        Object[] mObject = new Object[6];
        mObject[0] = "";
        mObject[1] = "";
        mObject[2] = "";
        mObject[3] = "";
        mObject[4] = "";
        mObject[5] = "";
        return new du(DEFAULT_INSTANCE, internalParams, mObject);
      case 3:
        return new LocalStreamEntry();
      case 4:
        return new LocalStreamEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read avoids locking once PARSER exists, and the second read under the class
        // lock keeps a racing thread from creating a second bm.
        dp<LocalStreamEntry> parser = PARSER;
        if (parser == null) {
          synchronized (LocalStreamEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static { bk.ag_2.put(LocalStreamEntry.class, DEFAULT_INSTANCE); }
}
