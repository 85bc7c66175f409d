/*
 * Segment is a message class holding an int version and two Coordinates values, start and end, and
 * it answers seven numbered requests through a. It memoizes an initialization byte per instance
 * the same way GeoRegion and Payload2 do. It adds getDefaultInstance, which hands out the same
 * shared object that request 6 returns and that every SegmentBuilder starts from.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.a.a.messages.Coordinates;

public final class Segment extends bk<Segment, SegmentBuilder>
  implements dh {
  public int version;
  private static volatile dp<Segment> PARSER;
  /**
   * start and end begin null on every new Segment, DEFAULT_INSTANCE included.
   */
  public Coordinates start;
  public Coordinates end;
  public static final Segment DEFAULT_INSTANCE = new Segment();

  static {
    ag_2.put(Segment.class, DEFAULT_INSTANCE);
  }

  /**
   * Initialized to 2 on each construction, a value distinct from the 0 and 1 that request 2
   * writes.
   */
  private byte memoizedIsInitialized = 2;

  private Segment() {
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
          // For example, a(2, someObject) stores 1, so a later a(1, null) returns 1 until another
          // request 2 changes it.
          memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
          return null;
        case 2:
          Object[] params = {
                  "", "", ""
          };
          Segment instance = DEFAULT_INSTANCE;
          return new du(instance,
                  "",
                  params);
        case 3:
          return new Segment();
        case 4:
          return new SegmentBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Segment> parser = PARSER;
          if (parser == null) {
            // The class lock plus the second null check guarantees a single parser, and volatile
            // lets unlocked readers see it fully built.
            synchronized (Segment.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Segment>(DEFAULT_INSTANCE);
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

  /**
   * Returns the shared object itself, so state changed through it, such as request 2's memoized
   * byte, is seen by every other holder of DEFAULT_INSTANCE.
   */
  public static Segment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
