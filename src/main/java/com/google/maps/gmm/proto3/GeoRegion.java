/*
 * GeoRegion is a message class with an int flags, a nested Payload2 and a double weight, and it
 * answers seven numbered requests through a. Unlike the flag-free messages, it stores a
 * memoizedIsInitialized byte per instance that request 2 writes and request 1 reads back, so the
 * answer depends on earlier calls on the same object, DEFAULT_INSTANCE included.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GeoRegion extends bk<GeoRegion, GeoRegionBuilder>
  implements dh {
  public int flags;
  /**
   * Starts null on every new GeoRegion, including DEFAULT_INSTANCE.
   */
  public Payload2 payload;
  public double weight;
  private static volatile dp<GeoRegion> PARSER;
  public static final GeoRegion DEFAULT_INSTANCE = new GeoRegion();

  static {
    ag_2.put(GeoRegion.class, DEFAULT_INSTANCE);
  }

  /**
   * As an instance field it is set to 2 on each constructor run, including the one for
   * DEFAULT_INSTANCE, even though this declaration follows the static block.
   */
  private byte memoizedIsInitialized = 2;

  private GeoRegion() {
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

          // Returns 2 until request 2 has run on this instance, then the 0 or 1 it stored.
          return memoized;
        case 1:
          // For example, a(2, null) stores 0 and a later a(1, null) returns 0, while any non-null
          // argument stores 1 instead.
          memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
          return null;
        case 2:
          Object[] params = {
                  "", "", ""
          };
          GeoRegion instance = DEFAULT_INSTANCE;
          return new du(instance,
                  "",
                  params);
        case 3:
          return new GeoRegion();
        case 4:
          return new GeoRegionBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<GeoRegion> parser = PARSER;
          if (parser == null) {
            // The second null check under the class lock stops two threads that both saw null from
            // each creating a parser.
            synchronized (GeoRegion.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<GeoRegion>(DEFAULT_INSTANCE);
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
