/*
 * Declares a field-less type in the bk dispatch whose builder type is StepItemBuilder. Case 4
 * therefore returns a StepItemBuilder. Its case 2 table is an empty array, and the static block
 * registers the single default instance under ServiceStatus.class.
 */
package com.google.maps.fuel;

public final class ServiceStatus extends com.google.ag.bk<ServiceStatus, StepItemBuilder>
  implements com.google.ag.dh
{
  public static final ServiceStatus DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<ServiceStatus> PARSER;

  private ServiceStatus()
  {
  }

  /**
   * Case 0 always answers 1 and case 1 does nothing, since no cached check is kept. Ids outside 1
   * to 7 throw.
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
      return new ServiceStatus();
    case 4:
      return new StepItemBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Reads the volatile field unlocked, then re-checks under the class lock before creating the
      // bm.
      com.google.ag.dp<ServiceStatus> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (ServiceStatus.class)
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
    ServiceStatus defaultInstance = new ServiceStatus();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ServiceStatus.class, defaultInstance);
  }
}
