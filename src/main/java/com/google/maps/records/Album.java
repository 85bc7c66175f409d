/*
 * Carries an owner point, four text fields, and two repeated lists of ProfileLink and Label
 * records, and serves the same a(int, Object) requests as the other records.
 */
package com.google.maps.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class Album
  extends bk<Album, AlbumBuilder>
  implements dh
{
  private static volatile dp<Album> PARSER;
  public static final Album DEFAULT_INSTANCE = new Album();
  public int bitField0_;
  public LatLngPoint owner_;
  /**
   * Text fields start as empty strings rather than null.
   */
  public String subtitle_ = "";
  public String name_ = "";
  public String region_ = "";
  public String description_ = "";
  /**
   * Both lists start from the same dt.b value; the cast through raw ce is unchecked and lets one
   * value serve either element type.
   */
  public ce<ProfileLink> photos_ = (ce<ProfileLink>) (ce) dt.b;
  public ce<Label> labels_ = (ce<Label>) (ce) dt.b;
  
  static
  {
    bk.ag_2.put(Album.class, DEFAULT_INSTANCE);
  }
  
  private Album() {}
  
  // Generated-message hook: 0 initialized flag, 2 field info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
  @Override
  protected final Object a(int method, Object arg)
  {
    if (method == 0) {
      throw null;
    }
    // Subtracting one shifts the cases: method 1 returns byte 1, 2 returns null, 3 the field-info
    // object, 4 a new Album, 5 a builder, 6 the default and 7 the parser; above 7 or below 0 it
    // throws.
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", ProfileLink.class, "", Label.class });
    case 3: 
      return new Album();
    case 4: 
      return new AlbumBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (Album.class)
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
