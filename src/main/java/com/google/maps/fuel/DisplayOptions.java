/*
 * Holds an int mode, a visibility flag that starts true and an int height, behind the same
 * dispatch method a as the other types in this package. Its case 2 table carries ModeValues3's
 * verifier, which accepts only 0, 1 and 2.
 */
package com.google.maps.fuel;

public final class DisplayOptions extends com.google.ag.bk<DisplayOptions, DisplayOptionsBuilder>
  implements com.google.ag.dh
{
  public static final DisplayOptions DEFAULT_INSTANCE;
  public int mode;
  public boolean visible = true;
  public int height;
  private static volatile com.google.ag.dp<DisplayOptions> PARSER;

  private DisplayOptions()
  {
  }

  /**
   * Case 0 always reports 1 and case 1 ignores arg, because this type keeps no cached check
   * result.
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
      // The verifier rides in the array given to du. For example, ModeVerifier.a(5) is false
      // because forNumber(5) returns 0.
      Object objects = new Object[] { "", "", "", ModeValues3.getModeVerifier() };
      return new com.google.ag.du(DEFAULT_INSTANCE, "", (Object[])objects);
    case 3:
      return new DisplayOptions();
    case 4:
      return new DisplayOptionsBuilder();
    case 5:
      return DEFAULT_INSTANCE;
    case 6:
      // Volatile read first, then a re-read under the class lock, so PARSER is assigned at most
      // once.
      com.google.ag.dp<DisplayOptions> parser = PARSER;
      if (parser != null)
        return parser;
      synchronized (DisplayOptions.class)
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
    // Made through the private constructor, so the default instance already has visible set to
    // true.
    DisplayOptions defaultInstance = new DisplayOptions();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(DisplayOptions.class, defaultInstance);
  }
}
