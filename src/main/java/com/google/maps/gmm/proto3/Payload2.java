/*
 * Payload2 is a message class pairing an int payloadCase with an untyped payload Object, plus an
 * int mode, and its du params list the Segment and Chunk2 classes. GeoRegion holds a Payload2.
 * Like GeoRegion, Payload2 keeps a memoizedIsInitialized byte per instance that request 2 writes
 * and request 1 returns, while the other requests yield instances, a builder or the shared parser.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Payload2 extends bk<Payload2, PayloadBuilder>
  implements dh {
  public int payloadCase;
  /**
   * Starts null alongside payloadCase 0 on every new instance, and being typed Object it accepts
   * any reference.
   */
  public Object payload;
  private static volatile dp<Payload2> PARSER;
  public static final Payload2 DEFAULT_INSTANCE = new Payload2();
  public int mode = 0;

  static {
    ag_2.put(Payload2.class, DEFAULT_INSTANCE);
  }

  /**
   * Set to 2 on every constructor run, so request 1 returns 2 only until request 2 records 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private Payload2() {
  }

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte memoized = memoizedIsInitialized;

          return memoized;
        case 1:
          // Overwrites any earlier record, so a(2, obj) followed by a(2, null) leaves 0.
          memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
          return null;
        case 2:
          Object[] params = {
                  "", "", "", Segment.class, Chunk2.class
          };
          Payload2 instance = DEFAULT_INSTANCE;
          return new du(instance,
                  "",
                  params);
        case 3:
          return new Payload2();
        case 4:
          return new PayloadBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Payload2> parser = PARSER;
          if (parser == null) {
            // Only the first thread to find PARSER still null inside the lock creates it, and
            // volatile makes that parser visible to threads that never lock.
            synchronized (Payload2.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Payload2>(DEFAULT_INSTANCE);
                parser = newParser;

                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
