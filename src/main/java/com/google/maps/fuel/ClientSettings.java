/*
 * Holds three boolean flags, an int version and nested DisplayOptions and RouteOptions2 values. It
 * answers its bk superclass through one dispatch method, a. The static block builds one shared
 * default instance and registers it under this class. Method a then hands out that instance, fresh
 * objects, builders and a lazily made parser on request.
 */
package com.google.maps.fuel;

public final class ClientSettings extends com.google.ag.bk<ClientSettings, ClientSettingsBuilder>
  implements com.google.ag.dh
{
  public static final ClientSettings DEFAULT_INSTANCE;
  public boolean enabled;
  public DisplayOptions display;
  public boolean traffic;
  public int version;
  public RouteOptions2 route;
  public boolean compact;
  private static volatile com.google.ag.dp<ClientSettings> PARSER;

  private ClientSettings()
  {
  }

  /**
   * Shifts methodId down by one onto cases 0 to 6. For example, id 7 lands on case 6 (the parser),
   * and id 9 or any negative id falls through to the final throw.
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
      Object objects = new Object[] { "", "", "", "", "", "" };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new ClientSettings();
    case 4:
      return new ClientSettingsBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Double-checked lookup: the unlocked read of the volatile field is the fast path. The
      // second read under the class lock stops two racing threads from each creating a parser.
      com.google.ag.dp<ClientSettings> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (ClientSettings.class)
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
    // Built through the private constructor, so every field has its Java default.
    ClientSettings defaultInstance = new ClientSettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(ClientSettings.class, defaultInstance);
  }
}
