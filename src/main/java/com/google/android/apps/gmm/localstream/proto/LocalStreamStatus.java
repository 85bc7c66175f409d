/*
 * Holds an enabled boolean and an int count, both false or 0 by default. The a hook switches on i
 * minus one: 1 gives byte 1, 2 gives null, 3 wraps DEFAULT_INSTANCE in a du with a two-element
 * array, 4 and 5 create a new instance or builder, 6 returns DEFAULT_INSTANCE, 7 returns PARSER,
 * and other values throw. The static block stores DEFAULT_INSTANCE in bk.ag_2 under its class.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocalStreamStatus extends bk<LocalStreamStatus, LocalStreamStatusBuilder>
    implements dh {

  public static final LocalStreamStatus DEFAULT_INSTANCE =
      new LocalStreamStatus();
  private static volatile dp<LocalStreamStatus> PARSER;
  public boolean enabled;

  public int count;

  private LocalStreamStatus() {}

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new LocalStreamStatus();
      case 4:
        return new LocalStreamStatusBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Despite its name, this local holds the PARSER value. It is re-read under the lock so
        // that racing threads create only one bm.
        dp<LocalStreamStatus> responseMessage = PARSER;
        if (responseMessage == null) {
          synchronized (LocalStreamStatus.class) {
            responseMessage = PARSER;
            if (responseMessage == null) {
              dp<LocalStreamStatus> bmVar = new bm<>(DEFAULT_INSTANCE);
              responseMessage = bmVar;
              PARSER = bmVar;
            }
          }
        }
        return responseMessage;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(LocalStreamStatus.class, DEFAULT_INSTANCE);
  }
}
