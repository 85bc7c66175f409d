/*
 * Holds a list of Provenance instructions, an int index, a Leg origin and a UserActionEvent
 * destination. Dispatch method a also keeps a cached byte that id 1 reads and id 2 sets. Its case
 * 2 table passes the Provenance class to du among the strings. The static block registers one
 * default instance that ids 6 and 4 hand out directly or through a new builder.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.Provenance;

public final class RouteStep3 extends com.google.ag.bk<RouteStep3, RouteStepBuilder2>
  implements com.google.ag.dh
{
  public static final RouteStep3 DEFAULT_INSTANCE;
  /**
   * Starts as the shared dt.b value, cast to ce<Provenance> through the raw ce type.
   */
  public com.google.ag.ce<Provenance> instructions = (com.google.ag.ce<Provenance>) (com.google.ag.ce) com.google.ag.dt.b;
  /**
   * Starts at 2, which case 1 never writes, so it differs from either stored result.
   */
  private byte memoizedIsInitialized = 2;
  public int index;
  public com.google.maps.entity.Leg origin;
  public UserActionEvent destination;
  private static volatile com.google.ag.dp<RouteStep3> PARSER;

  private RouteStep3()
  {
  }

  @Override
  protected final Object a(int methodId, Object arg)
  {
    // 0 stands for a missing method id
    if (methodId == 0)
      throw new NullPointerException();
    switch (methodId - 1)
    {
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 1:
      // Null arg stores 0 and any other arg stores 1, replacing the starting 2.
      this.memoizedIsInitialized = (arg != null ? (byte)1 : 0);
      return null;
    case 2:
      Object objects = new Object[] { "", "", "", Provenance.class, "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new RouteStep3();
    case 4:
      return new RouteStepBuilder2();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Volatile fast path; the locked re-read keeps a race from creating two parsers.
      com.google.ag.dp<RouteStep3> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (RouteStep3.class)
      {
        parser = PARSER;
        if (parser == null)
        {
          parser = new com.google.ag.bm(DEFAULT_INSTANCE);
          PARSER = parser;
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static
  {
    RouteStep3 defaultInstance = new RouteStep3();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(RouteStep3.class, defaultInstance);
  }
}
