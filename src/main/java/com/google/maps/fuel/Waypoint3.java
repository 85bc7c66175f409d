/*
 * Holds an EntityRef location, an int index and a Trip stop, behind the package's dispatch method
 * a. Its case 2 table is three strings with no verifier or class. Case 0 always answers 1 because
 * nothing is cached. The static block creates and registers the shared default instance that case
 * 5 returns.
 */
package com.google.maps.fuel;

import com.google.maps.entity.Trip;

public final class Waypoint3 extends com.google.ag.bk<Waypoint3, WaypointBuilder3>
  implements com.google.ag.dh
{
  public static final Waypoint3 DEFAULT_INSTANCE;
  public com.google.maps.model.entity.EntityRef location;
  public int index;
  public Trip stop;
  private static volatile com.google.ag.dp<Waypoint3> PARSER;

  private Waypoint3()
  {
  }

  @Override
  protected final Object a(int methodId, Object arg)
  {
    // 0 stands for a missing method id
    if (methodId == 0)
      throw new NullPointerException();
    // Id 6 maps to case 5 and returns DEFAULT_INSTANCE itself rather than a copy.
    switch (methodId - 1)
    {
    case 0:
      return Byte.valueOf((byte)1);
    case 1:
      return null;
    case 2:
      Object objects = new Object[] { "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new Waypoint3();
    case 4:
      return new WaypointBuilder3();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Volatile fast path, then a locked re-check before the single PARSER assignment.
      com.google.ag.dp<Waypoint3> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (Waypoint3.class)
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
    Waypoint3 defaultInstance = new Waypoint3();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(Waypoint3.class, defaultInstance);
  }
}
