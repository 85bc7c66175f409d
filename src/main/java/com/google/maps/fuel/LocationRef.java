/*
 * Holds an int id and a UserActionEvent location, plus a cached byte that dispatch method a reads
 * for id 1 and writes for id 2. The rest of a follows the other types here: new instances,
 * builders, the registered default instance and a lazily built parser.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class LocationRef extends com.google.ag.bk<LocationRef, LocationRefBuilder>
  implements com.google.ag.dh
{
  public static final LocationRef DEFAULT_INSTANCE;
  public int id;
  public UserActionEvent location;
  /**
   * Starts at 2, a value case 1 never writes, so it stays apart from the stored results 0 and 1.
   */
  private byte memoizedIsInitialized = 2;
  private static volatile com.google.ag.dp<LocationRef> PARSER;

  private LocationRef()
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
      // A non-null arg stores 1 and null stores 0. For example, a(2, null) makes a later a(1,
      // null) return 0.
      this.memoizedIsInitialized = (arg != null ? (byte)1 : 0);
      return null;
    case 2:
      Object objects = new Object[] { "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new LocationRef();
    case 4:
      return new LocationRefBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Volatile fast path, then a locked re-check so PARSER gets a single bm.
      com.google.ag.dp<LocationRef> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (LocationRef.class)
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
    // Registered under LocationRef.class right after creation, so the registry and
    // DEFAULT_INSTANCE hold the same object.
    LocationRef defaultInstance = new LocationRef();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(LocationRef.class, defaultInstance);
  }
}
