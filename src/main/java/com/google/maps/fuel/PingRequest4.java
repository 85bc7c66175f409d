/*
 * Declares a field-less type wired into the bk dispatch, with an empty object array as its case 2
 * table. The static block creates the single default instance and registers it under
 * PingRequest4.class. Method a then serves that instance, new objects, builders and a lazily
 * created parser.
 */
package com.google.maps.fuel;

public final class PingRequest4 extends com.google.ag.bk<PingRequest4, PingRequestBuilder4>
  implements com.google.ag.dh
{
  public static final PingRequest4 DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PingRequest4> PARSER;

  private PingRequest4()
  {
  }

  /**
   * Any id outside 1 to 7 ends at the UnsupportedOperationException. For example, id 8 becomes 7
   * in the switch and matches no case.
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
      return new PingRequest4();
    case 4:
      return new PingRequestBuilder4();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Unlocked volatile read first; the locked re-read lets only one thread create the bm.
      com.google.ag.dp<PingRequest4> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (PingRequest4.class)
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
    PingRequest4 defaultInstance = new PingRequest4();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(PingRequest4.class, defaultInstance);
  }
}
