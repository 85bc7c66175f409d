/*
 * Holds two boolean avoid flags and three ints, with avoidHighways starting true, maxAlternatives
 * at 5 and units at 2. It uses the shared dispatch pattern through method a. Its case 2 table
 * carries StatusValues' verifier, which accepts only 0, 1 and 2.
 */
package com.google.maps.fuel;

public final class RouteOptions2 extends com.google.ag.bk<RouteOptions2, RouteOptionsBuilder2>
  implements com.google.ag.dh
{
  public static final RouteOptions2 DEFAULT_INSTANCE;
  public boolean avoidHighways = true;
  public int maxAlternatives = 5;
  public int detail;
  public int units = 2;
  public boolean avoidTolls;
  private static volatile com.google.ag.dp<RouteOptions2> PARSER;

  private RouteOptions2()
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
      return Byte.valueOf((byte)1);
    case 1:
      return null;
    case 2:
      // The verifier travels to du in this array. StatusVerifier.a(3) is false, since forNumber(3)
      // returns 0.
      Object objects = new Object[] { "", "", "", "", "", StatusValues.getStatusVerifier() };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new RouteOptions2();
    case 4:
      return new RouteOptionsBuilder2();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Double-checked creation: the volatile read, then a re-read under the class lock before
      // assigning PARSER.
      com.google.ag.dp<RouteOptions2> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (RouteOptions2.class)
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
    // The private constructor applies the field initializers, so the default carries
    // maxAlternatives 5 and units 2.
    RouteOptions2 defaultInstance = new RouteOptions2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(RouteOptions2.class, defaultInstance);
  }
}
