/*
 * Carries an extra-info type number, a media type number and a panorama flag, and answers requests
 * through the overridden a(int, Object), which hands out field metadata, fresh instances,
 * builders, the shared default instance and a parser that is created lazily.
 */
package com.google.maps.media;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.ExtraInfoType;

public final class PhotoMetadata
  extends bk<PhotoMetadata, PhotoMetadataBuilder>
  implements dh
{
  private static volatile dp<PhotoMetadata> PARSER;
  public static final PhotoMetadata DEFAULT_INSTANCE = new PhotoMetadata();
  public int bitField0_;
  public int extraInfoType_;
  public int mediaType_;
  public boolean isPanorama_;
  
  static
  {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in the order
    // written, so a non-null default is stored in bk.ag_2 under this class.
    bk.ag_2.put(PhotoMetadata.class, DEFAULT_INSTANCE);
  }
  
  private PhotoMetadata() {}
  
  // Generated-message hook: 0 initialized flag, 2 field info, 3 new instance, 4 builder, 5 default instance, 6 shared parser.
  @Override
  protected final Object a(int method, Object arg)
  {
    // Method 0 is handled before the shift below, so it never reaches the switch.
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
      // The array carries the ExtraInfoType and MediaType verifiers next to its string entries.
      Object[] objects = { "", "", ExtraInfoType.internalGetVerifier(), "", "", MediaType.internalGetVerifier() };
      return new du(DEFAULT_INSTANCE, "", objects);
    case 3: 
      return new PhotoMetadata();
    case 4: 
      return new PhotoMetadataBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object parser = PARSER;
      if (parser == null) {
        synchronized (PhotoMetadata.class)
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
