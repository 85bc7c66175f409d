/*
 * Links an author MapLayerInfo, a nested ViewRecord and a caption string, and is the element type
 * of Album's photos_ list; requests arrive through a(int, Object).
 */
package com.google.maps.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.MapLayerInfo;

public final class ProfileLink
  extends bk<ProfileLink, ProfileLinkBuilder>
  implements dh
{
  private static volatile dp<ProfileLink> PARSER;
  /**
   * Created while the class initializes and before the static block below registers it, so every
   * default-instance request returns this same object, and each new builder is handed it too.
   */
  public static final ProfileLink DEFAULT_INSTANCE = new ProfileLink();
  public int bitField0_;
  /**
   * Both nested records start null; only caption_ has a non-null start value, the empty string.
   */
  public MapLayerInfo author_;
  public ViewRecord viewRecord_;
  public String caption_ = "";
  
  static
  {
    bk.ag_2.put(ProfileLink.class, DEFAULT_INSTANCE);
  }
  
  private ProfileLink() {}
  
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
      return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
    case 3: 
      return new ProfileLink();
    case 4: 
      return new ProfileLinkBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (ProfileLink.class)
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
