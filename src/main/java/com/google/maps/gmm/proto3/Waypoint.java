/*
 * Waypoint is a message class holding an AppModule location and ints priority and code, and it
 * answers seven numbered requests through a. Its du params include Category's verifier, which
 * accepts 0 to 3. It keeps a memoizedIsInitialized byte per instance that request 2 writes and
 * request 1 returns, so results depend on earlier calls on the same object.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Waypoint extends bk<Waypoint, WaypointBuilder>
  implements dh {
  private static volatile dp<Waypoint> PARSER;
  public static final Waypoint DEFAULT_INSTANCE = new Waypoint();

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    ag_2.put(Waypoint.class, DEFAULT_INSTANCE);
  }

  public AppModule location;
  /**
   * Set to 2 on each construction, so request 1 returns 2 until request 2 has run on that
   * instance.
   */
  private byte memoizedIsInitialized = 2;
  public int priority;
  public int code;

  private Waypoint() {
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
          // For example, a(2, null) stores 0 and a(1, null) then returns 0, while a non-null
          // argument stores 1.
          memoizedIsInitialized = (byte) ((argument == null) ? 0 : 1);
          return null;
        case 2:
          Object[] params = {
                  "", "", Category.getVerifier(), ""
          };
          Waypoint instance = Waypoint.DEFAULT_INSTANCE;
          return new du(instance,
                  "",
                  params);
        case 3:
          return new Waypoint();
        case 4:
          return new WaypointBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Waypoint> parser = PARSER;
          if (parser == null) {
            // The second check of PARSER inside the class lock ensures only one parser is created
            // when several threads arrive first together.
            synchronized (Waypoint.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Waypoint>(DEFAULT_INSTANCE);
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
