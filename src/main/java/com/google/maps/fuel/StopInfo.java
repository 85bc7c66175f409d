/*
 * Holds an int index and a UserActionEvent location, with a cached byte that dispatch method a
 * reads for id 1 and sets for id 2. Otherwise a follows the package pattern: new instances,
 * builders, the registered default instance and a parser made once on demand.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class StopInfo extends com.google.ag.bk<StopInfo, StopInfoBuilder>
  implements com.google.ag.dh
{
  public static final StopInfo DEFAULT_INSTANCE;
  /**
   * Starts at 2, a value the case 1 setter never stores, so it stays apart from 0 and 1.
   */
  private byte memoizedIsInitialized = 2;
  public int index;
  public UserActionEvent location;
  private static volatile com.google.ag.dp<StopInfo> PARSER;

  private StopInfo()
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
      // Non-null arg stores 1 and null stores 0. For example, a(2, null) then a(1, null) returns
      // 0.
      this.memoizedIsInitialized = (arg != null ? (byte)1 : 0);
      return null;
    case 2:
      Object objects = new Object[] { "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new StopInfo();
    case 4:
      return new StopInfoBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Volatile fast path, then a re-check under the class lock so PARSER is set once.
      com.google.ag.dp<StopInfo> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (StopInfo.class)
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
    // Registered under StopInfo.class right after creation.
    StopInfo defaultInstance = new StopInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(StopInfo.class, defaultInstance);
  }
}
