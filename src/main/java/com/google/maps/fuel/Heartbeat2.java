/*
 * Declares a type with no fields of its own that takes part in the bk dispatch; its case 2 passes
 * an empty object array to du. DEFAULT_INSTANCE is created inline and registered in the static
 * block. The alias field at the end is assigned last, since static initializers run in textual
 * order.
 */
package com.google.maps.fuel;

public final class Heartbeat2 extends com.google.ag.bk<Heartbeat2, HeartbeatBuilder2>
  implements com.google.ag.dh
{
  public static final Heartbeat2 DEFAULT_INSTANCE = new Heartbeat2();
  private static volatile com.google.ag.dp<Heartbeat2> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(Heartbeat2.class, DEFAULT_INSTANCE);
  }

  private Heartbeat2()
  {
  }

  /**
   * Id 1 gives a fixed byte 1 and id 2 gives null. Ids 4 to 6 give a new instance, a new builder
   * and the shared default, and id 7 gives the parser.
   */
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
      Object objects = new Object[0];
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new Heartbeat2();
    case 4:
      return new HeartbeatBuilder2();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // The re-read inside the synchronized block keeps the parser single when threads race here.
      com.google.ag.dp<Heartbeat2> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (Heartbeat2.class)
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

    /** The default instance under the other name that callers use. */
    public static final Heartbeat2 defaultInstance = DEFAULT_INSTANCE;
}
