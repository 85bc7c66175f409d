/*
 * Holds two booleans, a level int and a repeated list of PhotoMetadata, and is the nested record
 * inside Preferences; unlike the other records it declares no bitField0_.
 */
package com.google.maps.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.media.PhotoMetadata;

public final class Settings2
  extends bk<Settings2, SettingsBuilder>
  implements dh
{
  private static volatile dp<Settings2> PARSER;
  public static final Settings2 DEFAULT_INSTANCE = new Settings2();
  public boolean enabled_;
  public boolean visible_;
  public int level_;
  /**
   * Starts as the shared dt.b value through an unchecked cast via raw ce, the same start value
   * Album uses for its lists.
   */
  public ce<PhotoMetadata> entries_ = (ce<PhotoMetadata>) (ce) dt.b;
  
  static
  {
    bk.ag_2.put(Settings2.class, DEFAULT_INSTANCE);
  }
  
  private Settings2() {}
  
  // Generated-message hook: 0 initialized flag, 2 field info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
  @Override
  protected final Object a(int method, Object arg)
  {
    if (method == 0) {
      throw null;
    }
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      // The array includes PhotoMetadata.class, which matches the element type of entries_.
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", PhotoMetadata.class, "", "" });
    case 3: 
      return new Settings2();
    case 4: 
      // The builder type here is SettingsBuilder, not a class named after Settings2; it is
      // constructed from Settings2.DEFAULT_INSTANCE.
      return new SettingsBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (Settings2.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            bm newParser = new bm<>(DEFAULT_INSTANCE);
            parser = newParser;
            PARSER = newParser;
          }
        }
      }
      return parser;
    }
  }
}
